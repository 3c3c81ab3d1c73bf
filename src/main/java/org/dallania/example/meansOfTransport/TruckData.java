/*
 * Gives a truck held in the framework's generic data model typed properties: several unqualified
 * attributes and one engine child element in namespace meansOfTransport. Each getter fetches the
 * raw entry from getImpl_() and casts it to the matching typed data. Each setter removes the old
 * attribute first, then creates a new one carrying a text provider and a typed value. DataCreator_
 * and the two visitor hooks let the framework build instances and walk them.
 */
package org.dallania.example.meansOfTransport;

import java.math.BigDecimal;
import java.util.Iterator;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IDecimalData;
import org.dallania.xml.core.data.IDoubleData;
import org.dallania.xml.core.data.IIDREFData;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.msg.XmlException;

/** Data class, supports access, read, write */
public class TruckData extends Truck {

  /**
   * Creates a fresh, empty TruckData on each newData call, so code holding only an IDataCreator
   * can build this class.
   */
  public static class DataCreator_ implements IDataCreator
  {
    public IAnyTypeData newData() { return new TruckData(); }
  }

  // PUBLIC

  public IAnyTypeData getEngine() {
      // Only the first engine element is returned; with none the result is null, and any later
      // engine elements are ignored.
      Iterator iter = getImpl_().iterElementData("meansOfTransport",
          "engine");
      Object result = null;
      if (iter.hasNext()) {
        result = iter.next();
      }
      return (IAnyTypeData) result;
  }

  public boolean hasEngine() {
      Iterator iter = getImpl_().iterElementData("meansOfTransport", "engine");
      return iter.hasNext();
  }

// -------------------------------------------------------------------------

  public double getConsumption() {
      // Precondition: hasConsumption is true; otherwise getAttributeData yields null and getDouble
      // on it throws NullPointerException.
      Object attributeValue = getImpl_().getAttributeData("", "consumptionInLitres");
      return ((IDoubleData)attributeValue).getDouble();
  }

  public void setConsumption(final double aValue) throws XmlException {
      // Any previous value is removed before the new attribute is created, so calling twice leaves
      // only the second value.
      removeAttributeData_("", "consumptionInLitres");
      IDoubleData attr = null;
      // The provider renders the text form on demand from the captured value, e.g. 12d gives
      // "12.0"; the typed double is set separately below.
      ITextContentProvider textContentProvider = new ITextContentProvider() {
          public String getTextContent_() {
              return String.valueOf(aValue);
          }
      };
      // A primitive double cannot be null, so unlike the object-valued setters this always
      // recreates the attribute.
      attr = (IDoubleData)createUncheckedAttributeData_("", "consumptionInLitres", textContentProvider);
      attr.setDouble(aValue);
  }

  public boolean hasConsumption() {
    return null != getImpl_().getAttributeData("", "consumptionInLitres");
  }

// -------------------------------------------------------------------------

  public String getFuelType() {
      // Throws NullPointerException when fuelType is absent, because the looked-up value is then
      // null.
      Object attributeValue = getImpl_().getAttributeData("", "fuelType");
      return ((IStringData)attributeValue).getString();
  }

  public void setFuelType(final String aValue) throws XmlException {
      removeAttributeData_("", "fuelType");
      // A null argument only clears fuelType: the removal above has run and no new attribute is
      // created.
      if(null != aValue) {
        IStringData attr = null;
        ITextContentProvider textContentProvider = new ITextContentProvider() {
            public String getTextContent_() {
                return String.valueOf(aValue);
            }
        };
        attr = (IStringData)createUncheckedAttributeData_("", "fuelType", textContentProvider);
        attr.setString(aValue);
      }
  }

// -------------------------------------------------------------------------

  public BigDecimal getLoadCapacityInTons() {
      Object attributeValue = getImpl_().getAttributeData("", "loadCapacityInTons");
      // With loadCapacityInTons absent the value is null and getBigDecimal throws
      // NullPointerException; hasLoadCapacityInTons guards this.
      return ((IDecimalData)attributeValue).getBigDecimal();
  }

  public void setLoadCapacityInTons(final BigDecimal aValue) throws XmlException {
      removeAttributeData_("", "loadCapacityInTons");
      if(null != aValue) {
        IDecimalData attr = null;
        ITextContentProvider textContentProvider = new ITextContentProvider() {
            // String.valueOf uses BigDecimal.toString, so new BigDecimal("30") gives "30", while a
            // negative scale such as new BigDecimal("3E+1") gives "3E+1".
            public String getTextContent_() {
                return String.valueOf(aValue);
            }
        };
        attr = (IDecimalData)createUncheckedAttributeData_("", "loadCapacityInTons", textContentProvider);
        attr.setBigDecimal(aValue);
      }
  }

  public boolean hasLoadCapacityInTons() {
    return null != getImpl_().getAttributeData("", "loadCapacityInTons");
  }

// -------------------------------------------------------------------------

  public String getManufacturer() {
      Object attributeValue = getImpl_().getAttributeData("", "manufacturer");
      // manufacturer is IDREF data: this returns the raw id text, while refManufacturer returns
      // the data that id leads to.
      return ((IIDREFData)attributeValue).getString();
  }

  public void setManufacturer(final String aValue) throws XmlException {
      removeAttributeData_("", "manufacturer");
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
      return ((IIntData)attributeValue).getInt();
  }

  /**
   * This class defines no public wheel setter; Vehicle's public setNumberOfWheels delegates to a
   * method of this name.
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

  /**
   * Afterwards hasNumberOfWheels is false and getNumberOfWheels throws NullPointerException.
   */
  public void removeNumberOfWheels() throws XmlException {
    removeAttributeData_("", "numberOfWheels");
  }

// -------------------------------------------------------------------------

  public IManufacturerData refManufacturer() {
      // Returns the first data the manufacturer reference leads to, or null if the iterator is
      // empty.
      Iterator iter = iterReferencedData_(":att:manufacturer");
      return iter.hasNext() ? (IManufacturerData)iter.next() : null;
  }

  // QUERIES

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  /**
   * Paired with doAcceptStarts_ above; both pass this object to the CC visit methods so the
   * visitor can bracket it.
   */
  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
