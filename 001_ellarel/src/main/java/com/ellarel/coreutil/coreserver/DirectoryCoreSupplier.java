/*
 * Represents one supplier whose data lives in a resource bundle named by its base name, read
 * through a class loader supplied by the caller. Construction calls loadData, which clears
 * supplierInfo and copies each bundle entry into it with a lowercased key, except the reference
 * key, which instead sets referenceKey and the i18n key prefix. The same loader is kept so
 * getLogoFile can later read the resource named by the "logo" entry into a temporary file.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

class DirectoryCoreSupplier extends CoreSupplier implements Serializable {
    private String baseFile = null;
    private transient ClassLoader resourceLoader;
    
    public DirectoryCoreSupplier(String baseName, ClassLoader resLoader) {
        baseFile = baseName;
        loadData(resLoader);
    } //end constructor
    
    public String getBaseFileName() {
        return baseFile;
    }
    
    public void loadData(ClassLoader resLoader) {
        // A null loader returns at once, leaving earlier supplier data and resourceLoader as they
        // were, so getLogoFile still returns null if no loader was ever set.
        if (resLoader == null)
            return;
        
        //save this CL for reading logo
        resourceLoader = resLoader;
        
        //remove everything from supplierInfo
        supplierInfo.clear();
        
        //do resource bundle
        ResourceBundle localBundle = ResourceBundle.getBundle(baseFile,
                                             Locale.getDefault(),
                                             resLoader);
        // ResourceBundle.getBundle throws MissingResourceException if the loader finds no bundle
        // for baseFile and the default locale.
        addResources(localBundle);
    } //end loadData
    
    private void addResources(ResourceBundle rb) {
        Enumeration e = rb.getKeys();
        String key;
        String usekey;
        String value;
        while (e.hasMoreElements()) {
            key = (String)e.nextElement();
            usekey = key.toLowerCase();
            value = rb.getString(key);
            // Example: key "ReferenceKey" with value "abc" sets newI18nBaseKey to "cif.abc." and
            // is not stored in supplierInfo.
            if (usekey.equalsIgnoreCase("referencekey")) {
                referenceKey = value;
                newI18nBaseKey = "cif." + referenceKey + ".";
                continue;
            }
            // Lowercased keys let lookups such as get("logo") match any casing in the file; two
            // keys differing only by case collapse into one entry.
            supplierInfo.put(usekey, value);
        } //end while
    }

            //try prop as an absolute URL first; otherwise treat it as a
            // path relative to the directory of the supplier base file
    public URL getURLFromProp(String prop) {
            URL url = null;
            try {
                url = new URL(prop);
            } catch (MalformedURLException mue) {
               MessageManager.debugMsg(mue.toString(), "html");
               MessageManager.debugMsg(prop+"must be a relative path", "html");
        
                try {
                    File supplierFile = new File(baseFile);
                    // When baseFile has no directory part, getParent is null and prop is resolved
                    // against the working directory.
                    File urlFile = new File(supplierFile.getParent(), prop);
                    url = urlFile.toURL();

                } catch (Exception e) {
                    MessageManager.debugMsg(e.toString(), "html");
                    MessageManager.debugMsg("Error creating URL", "html");
                    //do nothing, we just won't be able to display the image
                    }
                }
                    // Null when neither the absolute nor the relative form could be turned into a
                    // URL.
                    return url;
    } //end getURLFromProp

    public File getLogoFile() throws IOException {
        String relPath = (String)supplierInfo.get("logo");
        if (relPath != null && resourceLoader != null) {
            // The path is resolved against the loader's roots, not against baseFile.
            InputStream is = resourceLoader.getResourceAsStream(relPath);
            if (is == null)
                return null;
            //write it out to temp file
            File logoFile = File.createTempFile("dcs", "logo");
            logoFile.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(logoFile);
            byte[] buffer = new byte[10240];
            int read;
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.close();
            is.close();
            return logoFile;
        } else {
            return null;
        }
    }

} //end DirectoryCoreSupplier
