/*
 * Holds string constants naming custom permissions, grouped in a nested class so callers refer to
 * them as Manifest.permission.NAME.
 */
package com.dravevel.resource.resource.investigation;

/** Permissions declared by the application. */
public final class Manifest {

  /** Custom permission names. */
  public static final class permission {
    /**
     * Each value is a full name under this package's yanshi.permission prefix, so any comparison
     * against it must match the whole string.
     */
    public static final String JPUSH_MESSAGE = "com.dravevel.resource.resource.investigation.yanshi.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.dravevel.resource.resource.investigation.yanshi.permission.MIPUSH_RECEIVE";
    
    /**
     * Same meaning despite the different modifier order; as constant Strings these are inlined
     * into calling code at compile time, so changing one requires recompiling callers.
     */
    final public static String PUSH_PROVIDER = "com.dravevel.resource.resource.investigation.yanshi.permission.PUSH_PROVIDER";
    
    final public static String PUSH_WRITE_PROVIDER = "com.dravevel.resource.resource.investigation.yanshi.permission.PUSH_WRITE_PROVIDER";

    final public static String PROCESS_PUSH_MSG = "com.dravevel.resource.resource.investigation.yanshi.permission.PROCESS_PUSH_MSG";
  }
}
