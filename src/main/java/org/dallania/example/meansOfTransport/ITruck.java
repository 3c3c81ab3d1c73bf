/*
 * Accessors for a truck: the optional element engine and the attributes consumption, fuelType and
 * loadCapacityInTons, added to those inherited from IVehicle. Each optional value is paired with a
 * has method, except fuelType.
 */
package org.dallania.example.meansOfTransport;

import java.math.BigDecimal;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * Interface of the behaviour class Truck: the access functions of complex type 'truck' added to
 * those of 'vehicle'.
 */
public interface ITruck extends IVehicle {

  // ACCESS

  /** Read access to the element 'engine' */
  IAnyTypeData getEngine();

  /**
   * Tells whether the engine element is present; check it before relying on getEngine.
   */
  boolean hasEngine();

  /** Read access to the attribute 'consumptionInLitres' */
  double getConsumption();

  /** Write access to the attribute 'consumptionInLitres' */
  void setConsumption(double aValue) throws XmlException;

  /**
   * A double getter cannot show absence and the setter cannot take null, so presence is asked
   * here. ITruck declares no remove method for this attribute.
   */
  boolean hasConsumption();

  /** Read access to the attribute 'fuelType' */
  String getFuelType();

  /** Write access to the attribute 'fuelType'; null removes it */
  void setFuelType(String aValue) throws XmlException;

  /** Read access to the attribute 'loadCapacityInTons' */
  BigDecimal getLoadCapacityInTons();

  /** Write access to the attribute 'loadCapacityInTons'; null removes it */
  void setLoadCapacityInTons(BigDecimal aValue) throws XmlException;

  /**
   * Tells whether loadCapacityInTons is set; setLoadCapacityInTons(null) clears it.
   */
  boolean hasLoadCapacityInTons();

}
