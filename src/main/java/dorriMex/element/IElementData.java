/*
 * Declares the contract that ElementData fulfils: child iteration, two typed attribute getters and
 * five query methods, layered on the generic and complex-content data interfaces.
 */
package dorriMex.element;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.msg.XmlException;

/* IElementData */


public interface IElementData 
	extends IAnyTypeData, IComplexCCData
{

	/*iter*/
	public ListIterator iterElements();

	/*attributes*/
	public BigDecimal getNumber();
	public boolean getSelected();

	/*methods*/
	public Iterator selectAllElements() throws XmlException;
	/**
	 * Unlike the iterator and attribute getters, these query methods declare XmlException.
	 */
	public IAnyTypeData fetchMaximum() throws XmlException;
	public String stringOverview() throws XmlException;
	public boolean testTotalAndSelectedSum() throws XmlException;
	public double numberTotalSum() throws XmlException;
}
