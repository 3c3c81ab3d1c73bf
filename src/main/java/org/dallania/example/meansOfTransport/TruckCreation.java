/*
 * Reads the meansOfTransport.xsd schema found beside this class, takes the schema's factory,
 * creates a truck and sets its wheel count, fuel type, consumption and load capacity. An
 * XmlException from reading the schema or from any setter is only printed, and the truck is not
 * passed on.
 */
package org.dallania.example.meansOfTransport;

import java.math.BigDecimal;
import java.net.URL;

import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.msg.XmlException;

public class TruckCreation {

    public static void main(String[] args) {
        // The schema file is looked up relative to this class's package.
        URL url = TruckCreation.class.getResource("meansOfTransport.xsd");
        try {
            ISchema schema = DallaNiaFacade.readSchema(url);
            // The factory is cast to IFactoryData, the type that offers createTruck.
            IFactoryData factory = (IFactoryData) schema.getFactory();
            ITruck truck = factory.createTruck();
            truck.setNumberOfWheels(7);
            truck.setFuelType("water");
            truck.setConsumption(12d);
            truck.setLoadCapacityInTons(new BigDecimal("30"));
        }
        catch (XmlException e) {
            e.printStackTrace();
        }
    }

}
