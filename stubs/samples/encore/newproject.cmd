# Makes the working directory a new COREGen project (run Coregen in that directory).
NEWPROJECT .
