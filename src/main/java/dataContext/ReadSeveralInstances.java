/*
 * Test that loads several XML instance files of one scenario into a single data context. runTest
 * takes the attribute keys from the test info, sorts them, maps each key to a file name and then
 * to a URL through getFileUrl, and passes the whole URL list to DallaNiaFacade.unmarshal in one
 * call.
 */
package dataContext;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.test.InstanceTestInfo;
import org.dallania.xml.test.XmlTest;

public class ReadSeveralInstances
	extends XmlTest
{
	public ReadSeveralInstances(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo)
	{
		super(aScenarioName + "/ReadSeveralInstances", aScenarioName, aScenarioDir, anInfo);
	}
	public void runTest() throws Exception
	{
		// build document data
		List		l;

		// sort attribute keys
		l = new ArrayList();
		l.addAll(getTestInfo().getAttributeKeys());
	  	// Sorting fixes the load order: keys "b" and "a" yield the file for "a" first. Keys must
	  	// be Strings, because the loop below casts them.
	  	Collections.sort(l);

		// build URL list
		List	list = new ArrayList();
		{
			Iterator i = l.iterator();
			while (i.hasNext())
			{
				String key      = (String)i.next();
				String fileName = getTestInfo().getAttribute(key);
				URL    instanceUrl;

				// try to get URL
				instanceUrl = getFileUrl(fileName);

				// add to list                                                                        
				list.add(instanceUrl);
			}
		}

		// build document
		IDataContext dataContext = new DataContext(true);
		// All URLs go into the same dataContext in a single call, rather than one context per
		// file.
		DallaNiaFacade.unmarshal(list, dataContext);
	}

}
