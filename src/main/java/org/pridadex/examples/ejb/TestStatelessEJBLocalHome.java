/*
 * Local home of the stateless bean; create() returns a TestStatelessEJBLocal and, being local,
 * throws no RemoteException.
 */
package org.pridadex.examples.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TestStatelessEJBLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/TestStatelessEJBLocal";

  public static final String JNDI_NAME = "TestStatelessEJBLocal";

  public TestStatelessEJBLocal create() throws CreateException;
}
