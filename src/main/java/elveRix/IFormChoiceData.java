/*
 * Two shared constants, each fetched from the Schemas singleton by dotted interface name and
 * literal, then cast. A result of another type makes the cast throw when the interface
 * initializes.
 */
package elveRix;

import org.dallania.xml.schema.cmp.Schemas;

public interface IFormChoiceData extends INMTOKENData
{
    public IFormChoiceData QUALIFIED = ( IFormChoiceData )
            Schemas.getInstance( ).getEnumerationOption(
                    "elveRix.IFormChoiceData" ,
                    "qualified"
            );
    public IFormChoiceData UNQUALIFIED = ( IFormChoiceData )
            Schemas.getInstance( ).getEnumerationOption(
                    "elveRix.IFormChoiceData" ,
                    "unqualified"
            );
}
