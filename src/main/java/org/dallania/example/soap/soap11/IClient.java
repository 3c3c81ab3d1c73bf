/*
 * Joins the client's data with the framework application contract, adding no members.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.code.IApplication;

public interface IClient extends
        IClientData,
        IApplication {

}
