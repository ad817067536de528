# Elaborator plug-in: builds a ParametricSim core and writes its netlists
name=sim
classname=com.ellarel.encore.coregen.elaborate.SimElaborator
