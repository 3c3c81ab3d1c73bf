/*
 * Gives a vehicle in the framework's generic data model typed access to two unqualified
 * attributes, manufacturer and numberOfWheels. It uses the same pattern as TruckData: read by
 * cast, write by removing and then creating, and a visitor hook pair. Vehicle's public
 * setNumberOfWheels calls doSetNumberOfWheels here, so that method holds the actual write. The
 * manufacturer id can also be followed as a reference through refManufacturer.
 */
package org.dallania.example.meansOfTransport;

import java.util.Iterator;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIDREFData;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.msg.XmlException;

/** Data class, supports access, read, write */
public class VehicleData extends Vehicle {

  public static class DataCreator_ implements IDataCreator
  {
    /**
     * Yields a new empty VehicleData for each call.
     */
    public IAnyTypeData newData() { return new VehicleData(); }
  }

  // PUBLIC

  public String getManufacturer() {
      Object attributeValue = getImpl_().getAttributeData("", "manufacturer");
      // Returns the stored id string; throws NullPointerException when manufacturer is absent,
      // which hasManufacturer reveals.
      return ((IIDREFData)attributeValue).getString();
  }

  public void setManufacturer(final String aValue) throws XmlException {
      removeAttributeData_("", "manufacturer");
      // Passing null removes the attribute and creates nothing in its place.
      if(null != aValue) {
        IIDREFData attr = null;
        ITextContentProvider textContentProvider = new ITextContentProvider() {
            public String getTextContent_() {
                return String.valueOf(aValue);
            }
        };
        attr = (IIDREFData)createUncheckedAttributeData_("", "manufacturer", textContentProvider);
        attr.setString(aValue);
      }
  }

  public boolean hasManufacturer() {
    return null != getImpl_().getAttributeData("", "manufacturer");
  }

// -------------------------------------------------------------------------

  public int getNumberOfWheels() {
      Object attributeValue = getImpl_().getAttributeData("", "numberOfWheels");
      // Fails with NullPointerException when the attribute is absent, for example after
      // removeNumberOfWheels, since the attribute data is then null.
      return ((IIntData)attributeValue).getInt();
  }

  /**
   * The int is stored in two forms: as lazy text through the provider, e.g. 4 gives "4", and as a
   * typed value through setInt.
   */
  protected void doSetNumberOfWheels(final int aValue) throws XmlException {
      removeAttributeData_("", "numberOfWheels");
      IIntData attr = null;
      ITextContentProvider textContentProvider = new ITextContentProvider() {
          public String getTextContent_() {
              return String.valueOf(aValue);
          }
      };
      attr = (IIntData)createUncheckedAttributeData_("", "numberOfWheels", textContentProvider);
      attr.setInt(aValue);
  }

  public boolean hasNumberOfWheels() {
    return null != getImpl_().getAttributeData("", "numberOfWheels");
  }

  public void removeNumberOfWheels() throws XmlException {
    removeAttributeData_("", "numberOfWheels");
  }

// -------------------------------------------------------------------------

  public IManufacturerData refManufacturer() {
      Iterator iter = iterReferencedData_(":att:manufacturer");
      // Null when the manufacturer reference leads to no data; otherwise only the first result is
      // used.
      return iter.hasNext() ? (IManufacturerData)iter.next() : null;
  }

  // QUERIES

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
