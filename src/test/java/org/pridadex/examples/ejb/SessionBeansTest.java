/*
 * Boots the embedded container once and, through plain lookups at each JNDI_NAME, checks that all
 * four homes create working bean objects. For the stateful remote bean it also checks that calls
 * fail after remove.
 */
package org.pridadex.examples.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The beans' homes as a client of the embedded container finds them at their JNDI_NAME.
 */
public class SessionBeansTest {

  /**
   * Shared by every test and set once by startContainer before any test runs.
   */
  static Context ctx;

  @BeforeClass
  public static void startContainer() throws Exception {
    Properties env = new Properties();
    // This factory makes the new InitialContext start the embedded container in this JVM, so the
    // lookups below reach deployed beans.
    env.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    ctx = new InitialContext(env);
  }

  @Test
  public void statelessRemoteHomeCreatesEchoingBean() throws Exception {
    Object ref = ctx.lookup(TestStatelessEJBHome.JNDI_NAME);
    // A remote reference is narrowed to its home interface instead of being cast directly.
    TestStatelessEJBHome home = (TestStatelessEJBHome) PortableRemoteObject.narrow(ref, TestStatelessEJBHome.class);
    assertEquals("stateless", home.create().getEcho("stateless"));
  }

  @Test
  public void statefulRemoteHomeCreatesEchoingBeanThatRemoveEnds() throws Exception {
    Object ref = ctx.lookup(TestStatefulEJBHome.JNDI_NAME);
    TestStatefulEJBHome home = (TestStatefulEJBHome) PortableRemoteObject.narrow(ref, TestStatefulEJBHome.class);
    TestStatefulEJB bean = home.create();
    assertEquals("stateful", bean.getEcho("stateful"));
    // Once removed, the stateful instance is gone, so the next call must throw
    // NoSuchObjectException; any answer fails the test.
    bean.remove();
    try {
      bean.getEcho("removed");
      fail("a removed stateful bean answered");
    } catch (NoSuchObjectException expected) {
    }
  }

  @Test
  public void statelessLocalHomeCreatesLocalObject() throws Exception {
    TestStatelessEJBLocal local = ((TestStatelessEJBLocalHome) ctx.lookup(TestStatelessEJBLocalHome.JNDI_NAME)).create();
    // Comparing the local object with itself must give true, which exercises a method the
    // container supplies.
    assertTrue(local.isIdentical(local));
    local.remove();
  }

  @Test
  public void statefulLocalHomeCreatesLocalObject() throws Exception {
    TestStatefulEJBLocal local = ((TestStatefulEJBLocalHome) ctx.lookup(TestStatefulEJBLocalHome.JNDI_NAME)).create();
    assertTrue(local.isIdentical(local));
    local.remove();
  }
}
