package com.ellarel.coreutil.misc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds the dependent classes for a specific java class.
 *
 */
public class JavaClassDependencyChecker {
  /**
   * Separates a jar file from a directory inside it in a classpath entry, for example
   * "lib/a.jar|classes"; it cannot appear in a path on its own.
   */
  private static final char  JARENTRYSEPARATORCHAR = '|';

  private static final String JARENTRYSEPARATOR = new StringBuffer().append(JARENTRYSEPARATORCHAR).toString();

  /** Classes found that are dependent on a specific class (found).
   */
  private HashSet finishedClasses;
  /** Classes found that are dependent on a specific class (could not find).
   */
  private HashSet notFoundClasses;

  /**  The classpath in which to look for the class file.
   *  Caution: The form of these classpaths is not the norm of what is passed
   *  to the java commands. It is one of the two forms:
   *  <UL>
   *  <LI> CLASSPATHENTRY where CLASSPATHENTRY is either a jar file name, or a directory.
   *  <LI> CLASSPATHENTRY | JARDIR where CLASSPATHENTRY is a jar file.
   *  </UL>
   */
  private String[] classpaths;

  // Testing Only
  public static void main(String args[])
  {
    System.out.println(new StringBuffer().append("Getting dependent classes for <").append(args[0]).append(">:").toString());
    JavaClassDependencyChecker jcdc = new JavaClassDependencyChecker(args[1]);
    String intClassName = convertToInternalClass(args[0]);
    try {
      jcdc.getDependentClasses(intClassName, true);
      Iterator i = jcdc.finishedClasses.iterator();
      while(i.hasNext()) {
        String cur = (String)i.next();
        String extClassName = convertToExternalClass(cur);
        System.out.println(new StringBuffer().append("   ").append(extClassName).toString());
      }
      i = jcdc.notFoundClasses.iterator();
      while(i.hasNext()) {
        String cur = (String)i.next();
        String extClassName = convertToExternalClass(cur);
        System.out.println(new StringBuffer().append("   (").append(extClassName).append(")").toString());
      }
    }
    catch (Exception ioe) {
      System.out.println(ioe.toString());
      ioe.printStackTrace();
    }
  }

  public static String convertToInternalClass(String c) {
    return c.replace('.', '/');
  }

  public static String convertToExternalClass(String intClass) {
    return  intClass.replace('/', '.');
  }


  public JavaClassDependencyChecker(String classpath) {
    finishedClasses = new HashSet();
    notFoundClasses = new HashSet();

    // Entries whose file part is missing or unreadable are dropped here, so findClassFile only
    // walks usable entries; duplicate entries are kept once, in first-seen order.
    StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator);
    Vector validEntries = new Vector();

    while (st.hasMoreTokens()) {
      String next = st.nextToken();
      File test = new File(getJarFilePart(next));
      if (test.exists() && test.canRead() && !validEntries.contains(next))
        validEntries.add(next);
    }
    classpaths = (String[])validEntries.toArray(new String[0]);
  }

  /**
   * Determines which classes are dependent on a specific class.
   *
   * @param   rootClass       Name of the root class. (Must be a fully qualified
   *                          class name. In the Java language internal class
   *                          representation (i.e org/xx/yy/ClassName))
   * @param deep
   *                          <code>TRUE</code> to get all of the dependent classes,
   *                          <code>FALSE</code> to get the first level.
   * @see                     #convertToInternalClass
   *
   * @exception IOException
   * @exception ClassFormatError
   *                          The class file of <code>rootClass</code> is malformed.
   *
   * @exception ClassFileVersionException
   *                          This class only processes class files of version 45.3.
   */
  public void getDependentClasses(String rootClass, boolean deep) throws IOException, ClassFileVersionException {
    DataInputStream dis = getDataInputStream(rootClass);
    if (dis == null) {
      notFoundClasses.add(rootClass);
      return;
    }
    int magic = dis.readInt();

    // Every class file starts with the 0xCAFEBABE magic number; anything else is not a class file.
    if (magic != 0xcafebabe)
      throw new ClassFormatError(rootClass);

    int minor_ver   = dis.readUnsignedShort();
    int major_ver   = dis.readUnsignedShort();

    // Only version 45.3 is accepted; any newer class file raises ClassFileVersionException, even
    // when its constant pool layout is the same.
    if (major_ver != 45 || minor_ver != 3)
      throw new ClassFileVersionException();

    Vector constTable = new Vector();
    Vector classTypes = new Vector();
    // Only the constant pool is read; fields, methods and attributes are never parsed, so
    // dependencies are taken from Class constants alone.
    readConstTable(dis, constTable, classTypes);
    dis.close();
    // The class is marked finished before recursing, so a cycle such as A -> B -> A stops here
    // instead of recursing forever.
    finishedClasses.add(rootClass);
    for (int i = 0; i < classTypes.size(); i++) {
      Integer index = (Integer)classTypes.get(i);

      // A Class entry's own pool position is always below the table size, so this guard only
      // matters if readConstTable is ever changed to record other indices.
      if (index.intValue() >= constTable.size())
        throw new ClassFormatError(rootClass);

      String className = getClassName(index, constTable);
      if (isArrayClass(className)) {
        // For "[[Ljava/lang/String;" this gives "java/lang/String"; a primitive array such as "[I"
        // gives null and is skipped.
        className =  getArrayClassType(className);
      }
      if (className != null) {
        // In deep mode each new class is opened and parsed recursively, and classes already found
        // or known missing are not visited again.
        if (deep) {
          if (!finishedClasses.contains(className) &&
            !notFoundClasses.contains(className)) {
            getDependentClasses(className, deep);
          }
        } else {
          // Shallow mode records names without checking that they exist, so getFoundClasses can
          // then list classes missing from the classpath.
          finishedClasses.add(className);
        }
      }
    }
  }

  /**
   * @return The found classes in internal form (i.e. org/xx/Cls1). (See JavaClassDependencyChecker.convertToInternalClass).
   */
  public String[] getFoundClasses() {
    return (String[])finishedClasses.toArray(new String[0]);
  }

  /**
   * Only returns the set of classes which were specifically requested to be searched for but were not found.
   *
   *
   * @return Returns a String Array of non-found classes.(non-found classes are returned in internal form).
   * (i.e. org/x/Cls1). (See JavaClassDependencyChecker.convertToInternalClass).
   *
   */
  public String[] getOtherClasses() {
    return (String[])(notFoundClasses.toArray(new String[0]));
  }

  public static boolean isArrayClass(String className) {
    return className.startsWith("[");
  }

  // Array class names have the form [Lclassname; (possibly with more leading '[').
  // Returns the embedded class name, or null for arrays of primitives.
  public static String getArrayClassType(String className) {
    int startindex = className.indexOf("[L");
    if (startindex==-1)
      return null;
    int endindex = className.indexOf(';');
    if (endindex == -1)
      return (null);
    // The +2 skips the "[L" prefix; for "[[Ljava/lang/Object;" startindex is 1, so the result
    // starts at index 3.
    return className.substring(startindex+2,endindex);
  }

  // Follows constant pool references until a UTF-8 entry is reached.
  private static String getClassName(Integer index, Vector constTable) {
    Object t = constTable.get(index);

    // A Class entry holds its name index, and pool indices count from 1, so num-1 maps it to this
    // 0-based vector; for example index 5 reads element 4.
    while (t != null && !(t instanceof String)) {
      int num = ((Integer)t).intValue();
      t=constTable.get(num-1);
    }

    return (String)t;
  }

  /**
   * Retrieves the java structure file data input stream representing the specified class as byte codes.
   *
   * @exception  IOException
   *
   * @return     The DataInputStream, or NULL if the class cannot be located
   */
  private DataInputStream getDataInputStream(String className) throws IOException {
    String classFPath = findClassFile(className);

    if (classFPath == null) {
      return null;
    }
    // A found path holding '|' names a jar and an entry; the entry is read into memory so the
    // ZipFile can be closed before the stream is returned.
    if (isJarClassFile(classFPath)) {
      ZipFile zf = new ZipFile(getJarFilePart(classFPath));
      try {
        ZipEntry ze = zf.getEntry(getJarEntryPart(classFPath));
        InputStream in = zf.getInputStream(ze);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1)
          bytes.write(buf, 0, n);
        in.close();
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      } finally {
        zf.close();
      }
    }

    File classFile = new File(classFPath);
    if (!classFile.exists())
      return null;
    return new DataInputStream(
      new FileInputStream(classFile));
  }

  /** Return whether the specified classpathentry is a jar file.
   */
  private static boolean isJarClassFile(String classFPath) {
    // Any entry holding the separator is treated as a jar, whether or not the file exists.
    if (classFPath.indexOf(JARENTRYSEPARATORCHAR) != -1)
      return true;
    File test = new File(classFPath);
    if (test.exists() && !test.isDirectory())
      return true;
    return false;
  }

  /** Given a classpathentry, return the jar file name.
   */
  private static String getJarFilePart(String classFPath) {
    int index = classFPath.indexOf(JARENTRYSEPARATORCHAR);
    if (index == -1) {
      return classFPath;
    } else {
      return classFPath.substring(0, index);
    }
  }

  /** Given a classpathentry, return the jar entry name.
   */
  private static String getJarEntryPart(String classFPath) {
    int index = classFPath.indexOf(JARENTRYSEPARATORCHAR);
    if (index == -1) {
      return "";
    } else {
      return classFPath.substring(index + 1, classFPath.length());
    }
  }

  /**
   * Find a class file based on a path passed in the
   * constructor. It only accepts the CLASSPATHENTRY form
   * or the CLASSPATHENTRY | JARDIR form.
   * @param className     A fully qualified class name,
   *                      passed in internal form (org/xx/Class1).
   *
   * @return The full path of the class file that was found (may be a jar file),
   *         or null if none was found.
   */
  public String findClassFile(String className) {
    // For "org/xx/Cls1" on Windows this gives "org\xx\Cls1.class"; below it is turned back to '/'
    // for the zip lookup, because zip entries always use '/'.
    String fclassName = new StringBuffer().append(className.replace('/',
            File.separatorChar)).append(".class").toString();

    for (int i = 0; i < classpaths.length; i++) {
      File temp = new File(classpaths[i]);

      if (temp.isDirectory()) {
        File classFile = new File(temp, fclassName);

        if (classFile.exists() && !classFile.isDirectory() && classFile.canRead())
          return classFile.getAbsolutePath();
      }
      else {
        String jarFName = getJarFilePart(classpaths[i]);
        String jardir = getJarEntryPart(classpaths[i]);

        // With a JARDIR of "classes" the entry name becomes "classes/org/xx/Cls1.class"; with no
        // JARDIR the class is looked up at the jar root.
        if (jardir.length() != 0 && !jardir.endsWith(File.separator)) {
          jardir = new StringBuffer().append(jardir).append(File.separator).toString();
        }
        String jarEntryName = new StringBuffer().append(jardir).append(fclassName).toString();
        jarEntryName = jarEntryName.replace(File.separatorChar, '/');

        // Unreadable or corrupt jars are skipped silently and the search goes on with the next
        // classpath entry.
        try {
          ZipFile zf = new ZipFile(jarFName);
          if (zf.getEntry(jarEntryName) != null) {
            zf.close();
            // The returned string uses the same jar|entry form that getJarFilePart and
            // getJarEntryPart split.
            return new StringBuffer().append(jarFName).append("|").append(jarEntryName).toString();
          }
          else {
            zf.close();
          }
        }
        catch (IOException ioe) {
        }
      }
    }
    return null;
  }

  private static void readConstTable(DataInputStream dis, Vector constantsTable, Vector classTypes) throws IOException {
    int numConstants = dis.readUnsignedShort();

    constantsTable.ensureCapacity(numConstants);
    classTypes.ensureCapacity(numConstants);
    // The pool is numbered 1 to count-1, so pool index i is stored at position i-1; long and
    // double entries take two slots in the numbering, so they add an extra empty slot.
    for (int i = 1; i < numConstants; i++) {
      int constType = dis.readUnsignedByte();
      Object data = null;

      switch(constType) {
      case 0x01:
        data = dis.readUTF();
        break;
      case 0x07:
        // Records i-1, the 0-based position of this Class entry in constantsTable; getClassName then
        // follows the entry's stored name index.
        classTypes.add(new Integer(i - 1));
        data = new Integer(dis.readUnsignedShort());
        break;
      case 0x08:
        // Constant string
        dis.skipBytes(2);
        break;
      case 0x03:
      case 0x04:
      case 0x09:
      case 0x0a:
      case 0x0b:
      case 0x0c:
        // Constant integer or float, member references, name and type
        dis.skipBytes(4);
        break;
      case 0x05:
      case 0x06:
        // Constant long or double
        dis.skipBytes(8);
        constantsTable.add(null);
        i++;
        break;
      }
      // One element is added for every pool slot, null for skipped kinds, so vector positions match
      // the pool numbering.
      constantsTable.add(data);
    }
  }
}
