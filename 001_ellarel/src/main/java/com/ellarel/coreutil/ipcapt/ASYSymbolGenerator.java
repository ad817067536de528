package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;

import java.util.Vector;

//File Name               : ASYSymbolGenerator.java
//Module                  : com.ellarel.coreutil.ipcapt


/**
 *
 * Class generates a ASY symbol file
 *
 *@see SymbolGenerator
 */

public class ASYSymbolGenerator extends SymbolGenerator {


   /**
    *
    * @param selArchs the architectures
    * @param data
    * @param coreName the name of the core
    * @param basePath the path to the core
    * @throws CoreUtilException
    */
   public ASYSymbolGenerator(Vector selArchs, Vector data, String coreName, String basePath)
         throws CoreUtilException
   {
      // ASYDefSymGen supplies the ASY-specific output to the shared symbol generation in
      // SymbolGenerator.
      super(selArchs,
            data,
            coreName,
            basePath,
            new ASYDefSymGen());
      // The extension is set after super returns, so anything the superclass constructor does with
      // SYM_EXT still sees its own value.
      SYM_EXT = ".asy";
   }

}
