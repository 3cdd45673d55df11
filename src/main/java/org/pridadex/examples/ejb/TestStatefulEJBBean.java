package org.pridadex.examples.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean class of TestStatefulEJB; the container calls it through both of its homes.
 */
public class TestStatefulEJBBean implements SessionBean {

  public void ejbCreate() {
  }

  public String getEcho(String echo) {
    return echo;
  }

  public void setSessionContext(SessionContext ctx) {
  }

  public void ejbRemove() {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }
}
