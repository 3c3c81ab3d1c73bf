/*
 * Int-valued C1 element data. It adds no members to IntData and only routes the visitor hooks to
 * the SC variants; the nested creator builds new instances.
 */
package melroZa;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.IntData;

public class C1Data extends IntData implements IC1Data
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new C1Data();
		}
	}
	protected void doAcceptStarts_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexSCDataStarts(this);
	}
	protected void doAcceptEnds_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexSCDataEnds(this);
	}}
