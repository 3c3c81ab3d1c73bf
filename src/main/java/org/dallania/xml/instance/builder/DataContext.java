/*
 * Shared by every document an InstanceBuilder reads: it holds named lookup tables and the
 * violations. In strict mode report throws, and in other modes it collects, so the caller reads
 * getViolations afterwards.
 */
package org.dallania.xml.instance.builder;

import java.util.HashMap;
import java.util.Map;

import org.dallania.message.IMessage;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;

/**
 * The context instances are read into: it holds the ID, key and reference tables and the
 * violations. A strict context throws the first violation, another one collects them.
 */
public class DataContext implements IDataContext {

  private final boolean myStrict;
  private final IConstraintViolations myViolations = new ConstraintViolations();
  private final Map myTables = new HashMap();

  public DataContext(boolean aStrict) {
    myStrict = aStrict;
  }

  public boolean isStrict() {
    return myStrict;
  }

  public void report(IMessage aMessage) throws XmlException {
    if (myStrict) {
      // In strict mode the message is thrown and never added to myViolations.
      throw new XmlException(aMessage);
    }
    myViolations.add(aMessage);
  }

  public IConstraintViolations getViolations() {
    return myViolations;
  }

  public Map getTable(String aName) {
    // A table is created on first request and the same map is returned for the same name
    // afterwards, so every document read into this context shares it.
    Map res = (Map) myTables.get(aName);
    if (null == res) {
      res = new HashMap();
      myTables.put(aName, res);
    }
    return res;
  }
}
