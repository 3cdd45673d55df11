/*
 * Checks the TestStatelessEJBUtil and TestStatefulEJBUtil helpers inside and outside a component.
 * Caller declares the four ejb/ references, so util calls made in its methods can resolve them.
 * startContainer boots the container with ENV and looks Caller up. Outside any component,
 * getHome(ENV) still finds a home, but the no-argument getHome does not.
 */
package org.pridadex.examples.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Hashtable;

import javax.ejb.EJB;
import javax.ejb.EJBs;
import javax.ejb.Singleton;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The util classes called as the program calls them: from inside a component that declares the
 * ejb/... references.
 */
public class UtilTest {

  /**
   * Holds only the initial context factory. startContainer fills it before any test, and
   * getHome(env) receives it both inside and outside Caller.
   */
  static final Hashtable<String, String> ENV = new Hashtable<>();

  static Caller caller;

  @Singleton
  @EJBs({
    // These names put entries in Caller's component environment, which the no-argument util
    // lookups need.
    @EJB(name = "ejb/TestStatelessEJB", beanInterface = TestStatelessEJBHome.class),
    @EJB(name = "ejb/TestStatelessEJBLocal", beanInterface = TestStatelessEJBLocalHome.class),
    @EJB(name = "ejb/TestStatefulEJB", beanInterface = TestStatefulEJBHome.class),
    @EJB(name = "ejb/TestStatefulEJBLocal", beanInterface = TestStatefulEJBLocalHome.class)
  })
  public static class Caller {

    public void useStatelessUtil() throws Exception {
      assertEquals("getHome", TestStatelessEJBUtil.getHome().create().getEcho("getHome"));
      assertEquals("getHome(env)", TestStatelessEJBUtil.getHome(ENV).create().getEcho("getHome(env)"));
      assertNotNull(TestStatelessEJBUtil.getLocalHome().create());
    }

    public void useStatefulUtil() throws Exception {
      assertEquals("getHome", TestStatefulEJBUtil.getHome().create().getEcho("getHome"));
      assertEquals("getHome(env)", TestStatefulEJBUtil.getHome(ENV).create().getEcho("getHome(env)"));
      assertNotNull(TestStatefulEJBUtil.getLocalHome().create());
    }
  }

  @BeforeClass
  public static void startContainer() throws Exception {
    ENV.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    // The object looked up here runs each call inside Caller's component, where its ejb/
    // references are visible.
    caller = (Caller) new InitialContext(ENV).lookup("CallerLocalBean");
  }

  @Test
  public void statelessUtilGivesWorkingHomesInsideComponent() throws Exception {
    caller.useStatelessUtil();
  }

  @Test
  public void statefulUtilGivesWorkingHomesInsideComponent() throws Exception {
    caller.useStatefulUtil();
  }

  @Test
  public void getHomeWithEnvWorksOutsideComponent() throws Exception {
    assertEquals("stateless", TestStatelessEJBUtil.getHome(ENV).create().getEcho("stateless"));
    assertEquals("stateful", TestStatefulEJBUtil.getHome(ENV).create().getEcho("stateful"));
  }

  /**
   * With no component around the call, the no-argument getHome has no ejb/ name to find, so it
   * must throw NameNotFoundException.
   */
  @Test(expected = NameNotFoundException.class)
  public void getHomeOutsideComponentFindsNoName() throws Exception {
    TestStatelessEJBUtil.getHome();
  }
}
