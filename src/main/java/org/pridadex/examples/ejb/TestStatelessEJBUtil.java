/*
 * Finds the homes of the stateless bean through JNDI. Each public getter passes a name and a
 * target class to lookupHome, which opens an InitialContext, looks the name up, narrows the result
 * only for remote types, and closes the context. Class objects are loaded on first use and kept in
 * the static fields.
 */
package org.pridadex.examples.ejb;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TestStatelessEJBUtil {
  static Class remoteClass;
  static Class testStatelessEJBHomeClass;
  static Class testStatelessEJBLocalHomeClass;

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
      // True for TestStatelessEJBHome, since EJBHome extends Remote; the local home is not Remote
      // and is returned unnarrowed.
      if (remoteCls.isAssignableFrom(narrowTo)) {
        return PortableRemoteObject.narrow(home, narrowTo);
      }
      return home;
    } finally {
      ctx.close();
    }
  }

  public static TestStatelessEJBHome getHome() throws NamingException {
    return (TestStatelessEJBHome) lookupHome(null, TestStatelessEJBHome.COMP_NAME, testStatelessEJBHomeClass == null ? testStatelessEJBHomeClass = loadClass("org.pridadex.examples.ejb.TestStatelessEJBHome"): testStatelessEJBHomeClass);
  }

  /**
   * With an explicit environment the lookup uses the global JNDI_NAME rather than the
   * component-scoped COMP_NAME.
   */
  public static TestStatelessEJBHome getHome(Hashtable env) throws NamingException {

    return (TestStatelessEJBHome) lookupHome(env, TestStatelessEJBHome.JNDI_NAME, testStatelessEJBHomeClass == null ? testStatelessEJBHomeClass = loadClass("org.pridadex.examples.ejb.TestStatelessEJBHome"): testStatelessEJBHomeClass);
  }

  public static TestStatelessEJBLocalHome getLocalHome() throws NamingException {
    return (TestStatelessEJBLocalHome) lookupHome(null, TestStatelessEJBLocalHome.COMP_NAME, testStatelessEJBLocalHomeClass == null ? testStatelessEJBLocalHomeClass = loadClass("org.pridadex.examples.ejb.TestStatelessEJBLocalHome"): testStatelessEJBLocalHomeClass);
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
