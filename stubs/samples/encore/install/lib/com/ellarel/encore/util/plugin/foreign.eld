# Elaborator plug-in: runs the core's own elaboration program
name=foreign
classname=com.ellarel.encore.coregen.elaborate.ForeignElaborator
