/*
 * Remote interface of the stateful test bean, with a single echo call.
 */
package org.pridadex.examples.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TestStatefulEJB extends EJBObject {

  public String getEcho(String echo) throws RemoteException;
}
