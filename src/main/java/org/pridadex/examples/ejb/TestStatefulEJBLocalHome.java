/*
 * Local home of the stateful bean; create() returns a TestStatefulEJBLocal and, being local,
 * throws no RemoteException.
 */
package org.pridadex.examples.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TestStatefulEJBLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/TestStatefulEJBLocal";

  public static final String JNDI_NAME = "TestStatefulEJBLocal";

  public TestStatefulEJBLocal create() throws CreateException;
}
