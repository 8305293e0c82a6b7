/*
 * Gives each binding variable name of this module a fixed int id; the shown bindings' setVariable
 * compares against these and accepts only view (12) and vm (13).
 */
package com.dravevel.resource.resource.investigation;

/** The binding variable ids of this module's layouts, as DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;
  public static final int cancel = 1;
  public static final int cancelSubmit = 2;
  public static final int content = 3;
  public static final int item = 4;
  public static final int label = 5;
  public static final int name = 6;
  public static final int notice = 7;
  public static final int sure = 8;
  public static final int sureSubmit = 9;
  public static final int time = 10;
  public static final int url = 11;
  public static final int view = 12;
  public static final int vm = 13;
}
