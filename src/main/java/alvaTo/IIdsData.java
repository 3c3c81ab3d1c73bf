package alvaTo;

import org.dallania.xml.core.data.IAnyListTypeData;

/**
 * List of IDs; adds no members.
 */
public interface IIdsData extends IAnyListTypeData {
}
