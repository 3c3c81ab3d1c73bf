/*
 * Builds a truck through the factory of the meansOfTransport schema and sets four values with the
 * generated setters. It reads each value back, then marshals the truck and looks for each value as
 * an attribute in the UTF-8 output. The double 12d appears as 12.0, while the BigDecimal 30
 * appears as 30.
 */
package org.dallania.example.meansOfTransport;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import junit.framework.TestCase;

import org.dallania.xml.facade.DallaNiaFacade;

/**
 * The truck TruckCreation builds.
 */
public class TruckCreationTest extends TestCase {

  /**
   * The steps of TruckCreation.main.
   */
  public void testTruckCreation() throws Exception {
    IFactoryData factory = (IFactoryData) DallaNiaFacade.readSchema(TruckCreation.class.getResource("meansOfTransport.xsd")).getFactory();
    ITruck truck = factory.createTruck();
    truck.setNumberOfWheels(7);
    truck.setFuelType("water");
    truck.setConsumption(12d);
    truck.setLoadCapacityInTons(new BigDecimal("30"));
    assertEquals(7, truck.getNumberOfWheels());
    assertEquals("water", truck.getFuelType());
    assertEquals(12d, truck.getConsumption(), 0d);
    assertEquals(new BigDecimal("30"), truck.getLoadCapacityInTons());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DallaNiaFacade.marshal(truck, out);
    String xml = out.toString("UTF-8");
    // The attribute set by setConsumption is written as consumptionInLitres. All four attributes
    // must be present, and none can start the text, so the test uses > 0.
    assertTrue(xml, xml.indexOf("numberOfWheels=\"7\"") > 0 && xml.indexOf("fuelType=\"water\"") > 0
      && xml.indexOf("consumptionInLitres=\"12.0\"") > 0 && xml.indexOf("loadCapacityInTons=\"30\"") > 0);
  }
}
