package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * data type class, implementation of elveRix.IOpenAttrsData.
 */
public class OpenAttrsData extends AnyTypeData implements IOpenAttrsData {

    /**
     * interface, support a data creator for this type of data
     * @see org.dallania.xml.core.data.IDataCreator
     */
    public static class DataCreator_ implements IDataCreator {

        /**
         * interface, return a new data instance
         *
         * @return the new data instance
         */
        public IAnyTypeData newData() {
            // Each call returns a new instance, so parsed elements never share one data object.
            return new OpenAttrsData();
        }
    }

    /**
     * do real starts visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited as generic complex content, with no callback specific to this type; must stay
        // paired with the ends call below.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    /**
     * do real ends visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        // Closes the starts call above; changing one without the other leaves the visitor
        // unbalanced.
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

}
