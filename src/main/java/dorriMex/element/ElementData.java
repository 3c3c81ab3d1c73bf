/*
 * Gives typed access to one XML element's data on top of the generic AnyTypeData base. It lists
 * child elements, reads two attributes as decimal and boolean values, and runs five named queries
 * through inherited XPath helpers.
 */
package dorriMex.element;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IBooleanData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IDecimalData;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/* ElementData */

public class ElementData  
	extends AnyTypeData
	implements IElementData
{

	/**
	 * Factory for new ElementData objects; each newData call returns a separate instance.
	 */
	static public class DataCreator_
		implements IDataCreator
	{
		public IAnyTypeData newData() { return new ElementData(); }
	}

	/**
	 * Both visitor hooks pass this object to the complex-content callbacks, one at the start and
	 * one at the end.
	 */
	protected void doAcceptStarts_(IDataVisitor aVisitor) {
	  aVisitor.visitAnyComplexCCDataStarts( this);
	}

	protected void doAcceptEnds_(IDataVisitor aVisitor) {
	  aVisitor.visitAnyComplexCCDataEnds( this);
	}

	/*iter*/
	public ListIterator iterElements()
	{
		// Iterates only child elements in namespace dorriMex with local name element.
		ListIterator i_= getImpl_().iterElementData(
			"dorriMex", "element");
		return i_;
	}

	/*attributes*/
	public BigDecimal getNumber()
	{
		Object o= getImpl_().getAttributeData("", "number");
		// The cast throws ClassCastException if the stored attribute data is not decimal;
		// getSelected does the same for boolean.
		return ((IDecimalData)o).getBigDecimal();
	}
	public boolean getSelected()
	{
		Object o= getImpl_().getAttributeData("", "selected");
		return ((IBooleanData)o).getBoolean();
	}

	/*methods*/
	public Iterator selectAllElements() throws XmlException
	{
		// Each query method passes a fixed name to the matching base helper, and the prefix picks
		// the result type: select gives an iterator, fetch one data node, then string, boolean
		// test, or double number.
		return selectByXPath_("allElements");
	}
	public IAnyTypeData fetchMaximum() throws XmlException
	{
		return fetchByXPath_("maximum");
	}
	public String stringOverview() throws XmlException
	{
		return stringByXPath_("overview");
	}
	public boolean testTotalAndSelectedSum() throws XmlException
	{
		return testByXPath_("totalAndSelectedSum");
	}
	public double numberTotalSum() throws XmlException
	{
		return numberByXPath_("totalSum");
	}
}
