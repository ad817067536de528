# Elaborator plug-in: copies the files of a fixed core into the project
name=fixed
classname=com.ellarel.encore.coregen.elaborate.FixedElaborator
