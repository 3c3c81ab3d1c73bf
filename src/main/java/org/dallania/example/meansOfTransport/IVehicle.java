/*
 * Accessors for a vehicle's manufacturer and numberOfWheels attributes, plus refManufacturer,
 * which follows the manufacturer value to the manufacturer data it names.
 */
package org.dallania.example.meansOfTransport;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.msg.XmlException;

/**
 * Interface of the behaviour class Vehicle: the access functions of complex type 'vehicle',
 * including the setter whose data part is the hook doSetNumberOfWheels.
 */
public interface IVehicle extends IAnyTypeData, IComplexCCData {

  // ACCESS

  /** Read access to the attribute 'manufacturer' */
  String getManufacturer();

  /** Write access to the attribute 'manufacturer'; null removes it */
  void setManufacturer(String aValue) throws XmlException;

  /**
   * Tells whether the manufacturer attribute is present; setManufacturer(null) makes it absent.
   */
  boolean hasManufacturer();

  /** Read access to the attribute 'numberOfWheels' */
  int getNumberOfWheels();

  /** Write access to the attribute 'numberOfWheels' */
  void setNumberOfWheels(int anInt) throws XmlException;

  /**
   * The int getter and setter cannot express absence, so presence is tested here.
   */
  boolean hasNumberOfWheels();

  /**
   * Removal is done here because the primitive setter cannot take null.
   */
  void removeNumberOfWheels() throws XmlException;

  /** The manufacturer the attribute 'manufacturer' refers to, or null */
  IManufacturerData refManufacturer();

}
