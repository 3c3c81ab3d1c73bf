/*
 * Contract for nodes with optional in and out children, root children read through a list
 * iterator, and optional add and gAtt attributes.
 */
package redefine._redefined;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

public interface IComplexTypeData extends IAnyTypeData, IComplexCCData {
  IAnyTypeData getIn();
  
  boolean hasIn();
  
  IAnyTypeData getOut();
  
  boolean hasOut();
  
  ListIterator iterRoots();
  
  float getAdd();
  
  boolean hasAdd();
  
  String getGAtt();
  
  boolean hasGAtt();
}
