package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.manager.PropertyManager;

import java.util.Vector;

/**
 * This class is responsible for handling 
 * fixed core files.  
 */
public class FixedElaborator
    extends Elaborator
{
  
/**
 * The message ID key prefix for this class.
 */
   public static final String mikp = "message.encore.coregen.elaborate.FixedElaborator.";
   
   /**
    * @see Elaborator#addGenerators()
    */
   public void addGenerators()
        throws ElaborateException
   {

      if (ipCore == null)
      {
              MessageManager.displayMessage(
                 mikp + "msgId0",
                 1,
                 "FixedElaborate: IPCore has not been initialized.");

              throw new ElaborateException();
      }

      boolean userWantsImpNetlist = false;

      // get the supported output types:
      Vector enabledOutputTypes = getOrderedProducts();

      // get the user's desired output types:
      Vector userOutputTypes = getUserOutputProducts();

      if (userOutputTypes == null || userOutputTypes.isEmpty())
      {
              MessageManager.displayMessage(
                 mikp + "msgId1",
                 1,
                 "FixedElaborate: No user output products have been specified.");


              throw new ElaborateException();
      }


      Vector srcFileList = null;
      Generator theGenerator = null;
      String outputProduct = null;

      for (int i = 0; i < enabledOutputTypes.size(); i++)
      {
         outputProduct = (String)enabledOutputTypes.elementAt(i);

             // if the output prod. is not in userOutputTypes, skip it.
             if (userOutputTypes.indexOf(outputProduct.toLowerCase(), 0) == -1)
             {
               continue;
             }

             // Set before ViewSym and FoundationSym are reached; this depends on
             // getOrderedProducts listing ImpNetlist ahead of them.
             if (outputProduct.equalsIgnoreCase("ImpNetlist"))
         {
            userWantsImpNetlist = true;
         }

         // For each product file list, create a new generator object and add it.
         theGenerator = null;
         srcFileList = null;

         try
         {
            srcFileList = ipCore.getFileList(outputProduct, true);
         }
         catch (EncoreException ee)
         {
            // could be ImpNetlist and ViewSym or FoundationSym.
            srcFileList = new Vector();
         }
         catch (java.io.IOException ioe)
         {
            MessageManager.displayMessage(
               mikp + "msgId3",
               1,
               "addGenerators: IO: Unable to get file list for output product " +
               "{0}.",
               outputProduct);


            // jump to next iteration
            continue;
         }

         if (srcFileList.isEmpty())
         {
            // sometime the srcFileList will be empty and it requires
            // special handling.

            if (outputProduct.equalsIgnoreCase("ImpNetlist"))
            {
               // A requested ImpNetlist with no files cannot supply the netlist that the symbol
               // products need.
               userWantsImpNetlist = false;
            }

            if (outputProduct.equalsIgnoreCase("FoundationSym"))
            {

               if (userWantsImpNetlist == false)
               {
                      MessageManager.displayMessage(
                         mikp + "msgId4",
                         1,
                         "FoundationSymbol product has been specified for fixed core {0}, but the core does not contain the required implementation netlist files.",
                         ipCore.getValue("module") );


                      // Symbol generation without an implementation netlist is fatal for the whole
                      // elaboration.
                      throw new ElaborateException();
               }
               // srcFileList is not used by the FoundationGenerator.
               theGenerator = new FoundationGenerator(this);
            }
            else if (outputProduct.equalsIgnoreCase("ViewSym"))
            {
               if (userWantsImpNetlist == false)
               {
                      MessageManager.displayMessage(
                         mikp + "msgId5",
                         1,
                         "ViewlogicSymbol product has been specified for fixed core {0}, but the core does not contain the required implementation netlist files.",
                         ipCore.getValue("module") );

                      throw new ElaborateException();
               }
               // srcFileList is not used by the ViewlogicGenerator.
               theGenerator = new ViewlogicGenerator(this);
            }
         }

         // Any product not handled above, including an empty ImpNetlist, gets a FileCopyGenerator,
         // whose generate throws when its list is empty.
         if (theGenerator == null)
         {
            theGenerator = new FileCopyGenerator(
               this,
               outputProduct,
               srcFileList);
         }

         generators.addElement(theGenerator);

      }    // end for loop.
   }

   /**
    * This method sets the compName data member for general use, based on data
    * from the xcd.
    */
   protected void setCompName()
   {
      // Runs only once; a compName that is already set is kept and not re-added as a core
      // property.
      if (compName == null)
      {
         String xcdFileName = ipCore.getValue("internalModuleName");

         if ( (xcdFileName == null) || xcdFileName.equals("") )
         {
            // If for some reason we don't have the file name,
            // use our best guess for a core name.
              MessageManager.displayMessage(
                 mikp + "msgId6",
                 1,
                 "Attempt to set core name for FixedElaboration run has failed. The name property has not been extracted from the xcd. Default name will be used.");

            // Falls back to DEFAULTCOMPNAME so Component_Name is never recorded as null or empty.
            xcdFileName = DEFAULTCOMPNAME;
         }


         PropertyManager.addCoreProperty("Component_Name", xcdFileName);

         compName = xcdFileName;
      }

      MessageManager.debugMsg("FixedElaborator.setCompName: " + compName);

   }

   /**
    * @see Elaborator#isFixedElaboration()
    */
   public boolean isFixedElaboration()
   {
      return true;
   }
}
