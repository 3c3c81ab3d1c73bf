/*
 * Because the fleet root offers only generic access, its children are fetched by namespace and
 * local name through iterElements_ and cast to the generated interfaces. Each vehicle's IDREF
 * resolves to the very manufacturer object read earlier, which is checked by identity. The vehicle
 * points to the second manufacturer and the truck to the first.
 */
package org.dallania.example.meansOfTransport;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * A fleet (root of type anyType) of manufacturers and vehicles: each vehicle's refManufacturer() is
 * the manufacturer its IDREF names.
 */
public class FleetCheck extends InstanceTest {

  public FleetCheck(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    // The instance must read without any violation before references are followed.
    Assert.assertEquals(0, aViolations.size());
    Iterator manufacturers = aData.iterElements_("meansOfTransport", "manufacturer");
    Object m1 = manufacturers.next();
    Object m2 = manufacturers.next();
    IVehicle vehicle = (IVehicle) aData.iterElements_("meansOfTransport", "vehicle").next();
    ITruck truck = (ITruck) aData.iterElements_("meansOfTransport", "truck").next();
    Assert.assertSame(m2, vehicle.refManufacturer());
    Assert.assertSame(m1, truck.refManufacturer());
    Assert.assertTrue(truck.hasEngine());
    // A zero tolerance means the double 30.5 must be read back exactly.
    Assert.assertEquals(30.5d, truck.getConsumption(), 0d);
  }
}
