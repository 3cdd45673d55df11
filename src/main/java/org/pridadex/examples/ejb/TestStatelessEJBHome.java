/*
 * Remote home of the stateless bean: create() returns a new TestStatelessEJB, and
 * TestStatelessEJBUtil looks it up by COMP_NAME or by JNDI_NAME.
 */
package org.pridadex.examples.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TestStatelessEJBHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/TestStatelessEJB";

  public static final String JNDI_NAME = "TestStatelessEJBBean";

  public TestStatelessEJB create() throws CreateException, RemoteException;
}
