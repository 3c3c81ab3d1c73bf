package org.dallania.example.meansOfTransport;

import org.dallania.xml.instance.data.AnyTypeData;

/**
 * Implementation class, used by all data classes representing complex type
 * 'meansOfTransport'. Inherits from <code>AnyTypeData</code>.
 */
public abstract class MeansOfTransport extends AnyTypeData {

}
