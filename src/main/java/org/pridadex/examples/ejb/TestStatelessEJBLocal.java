/*
 * Local interface of the stateless bean; it declares no methods of its own.
 */
package org.pridadex.examples.ejb;

import javax.ejb.EJBLocalObject;

public interface TestStatelessEJBLocal extends EJBLocalObject {
}
