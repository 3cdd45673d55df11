/*
 * Finds the homes of the stateful bean through JNDI. Each public getter passes a name and a target
 * class to lookupHome, which opens an InitialContext, looks the name up, narrows the result only
 * for remote types, and closes the context. Class objects are loaded on first use and kept in the
 * static fields.
 */
package org.pridadex.examples.ejb;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TestStatefulEJBUtil {
  static Class remoteClass;
  static Class testStatefulEJBHomeClass;
  static Class testStatefulEJBLocalHomeClass;

  /**
   * A null env gives the default InitialContext environment; the finally block closes the context
   * whether the lookup returns or throws.
   */
  private static Object lookupHome(Hashtable env, String jndiName, Class narrowTo) throws NamingException {
    InitialContext ctx = new InitialContext(env);
    try {
      Object home = ctx.lookup(jndiName);

      // only narrow when the requested type is a remote interface
      Class remoteCls = (remoteClass == null ? remoteClass = loadClass("java.rmi.Remote") : remoteClass);
      // True for TestStatefulEJBHome, since EJBHome extends Remote; the local home is not Remote
      // and is returned unnarrowed.
      if (remoteCls.isAssignableFrom(narrowTo)) {
        return PortableRemoteObject.narrow(home, narrowTo);
      }
      return home;
    } finally {
      ctx.close();
    }
  }

  public static TestStatefulEJBHome getHome() throws NamingException {
    return (TestStatefulEJBHome) lookupHome(null, TestStatefulEJBHome.COMP_NAME, testStatefulEJBHomeClass == null ? testStatefulEJBHomeClass = loadClass("org.pridadex.examples.ejb.TestStatefulEJBHome"): testStatefulEJBHomeClass);
  }

  /**
   * With an explicit environment the lookup uses the global JNDI_NAME rather than the
   * component-scoped COMP_NAME.
   */
  public static TestStatefulEJBHome getHome(Hashtable env) throws NamingException {

    return (TestStatefulEJBHome) lookupHome(env, TestStatefulEJBHome.JNDI_NAME, testStatefulEJBHomeClass == null ? testStatefulEJBHomeClass = loadClass("org.pridadex.examples.ejb.TestStatefulEJBHome"): testStatefulEJBHomeClass);
  }

  public static TestStatefulEJBLocalHome getLocalHome() throws NamingException {
    return (TestStatefulEJBLocalHome) lookupHome(null, TestStatefulEJBLocalHome.COMP_NAME, testStatefulEJBLocalHomeClass == null ? testStatefulEJBLocalHomeClass = loadClass("org.pridadex.examples.ejb.TestStatefulEJBLocalHome"): testStatefulEJBLocalHomeClass);
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, so the getters need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
