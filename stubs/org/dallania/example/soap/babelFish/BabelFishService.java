/*
 * Answers SOAP 1.1 BabelFish requests over HTTP. A request needs a SOAPAction header, its
 * translationmode picks one of the word tables built in the constructor, and its translated
 * sourcedata comes back inside a BabelFishResponse envelope. Any failure, from a missing header to
 * a parse error, becomes a Client fault with status 500.
 */
package org.dallania.example.soap.babelFish;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in for the BabelFish translation service (urn:xmethodsBabelFish), which no longer exists
 * and can't be had: a small HTTP server on this machine that answers the SOAP 1.1 BabelFish request
 * of the example client. The translation is looked up word by word in a small table per mode; an
 * unknown word passes unchanged, an unknown mode gets a SOAP fault. It reads the request with the
 * JDK's DOM and XPath, not with the framework. Start: main(port).
 */
public class BabelFishService implements HttpHandler {

  private static final String ENVELOPE_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
    + "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Body>";
  private static final String ENVELOPE_END = "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
  private static final String[][] ourWords = {
    {"en_de", "hello", "hallo", "world", "Welt", "good", "gut", "morning", "Morgen", "fish", "Fisch"},
    {"de_en", "hallo", "hello", "welt", "world", "gut", "good", "morgen", "morning", "fisch", "fish"},
    {"en_fr", "hello", "bonjour", "world", "monde", "good", "bon", "fish", "poisson"},
    {"fr_en", "bonjour", "hello", "monde", "world", "bon", "good", "poisson", "fish"}};

  private final Map myTables = new HashMap();

  private BabelFishService() {
    for (int i = 0; i < ourWords.length; i++) {
      Map table = new HashMap();
      for (int j = 1; j < ourWords[i].length; j += 2) {
        table.put(ourWords[i][j], ourWords[i][j + 1]);
      }
      myTables.put(ourWords[i][0], table);
    }
  }

  /**
   * Starts the service on aPort (0 for a free one) of this machine.
   */
  public static HttpServer start(int aPort) throws IOException {
    HttpServer res = HttpServer.create(new InetSocketAddress(aPort), 0);
    res.createContext("/", new BabelFishService());
    res.start();
    return res;
  }

  public static void main(String[] anArgs) throws IOException {
    HttpServer server = start(Integer.parseInt(anArgs[0]));
    System.out.println("BabelFish stand-in listening on port " + server.getAddress().getPort());
  }

  public void handle(HttpExchange anExchange) throws IOException {
    int status = 200;
    String body;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      if (null == anExchange.getRequestHeaders().getFirst("SOAPAction")) {
        throw new IllegalArgumentException("no SOAPAction header");
      }
      Document request = factory.newDocumentBuilder().parse(anExchange.getRequestBody());
      XPath xpath = XPathFactory.newDefaultInstance().newXPath();
      String mode = xpath.evaluate("/*/*/*[local-name()='BabelFish']/translationmode", request).trim();
      String text = xpath.evaluate("/*/*/*[local-name()='BabelFish']/sourcedata", request);
      Map table = (Map) myTables.get(mode);
      if (null == table) {
        throw new IllegalArgumentException("unknown translation mode '" + mode + "'");
      }
      body = "<ns1:BabelFishResponse xmlns:ns1=\"urn:xmethodsBabelFish\"><return>"
        + escape(translate(text, table)) + "</return></ns1:BabelFishResponse>";
    } catch (Exception e) {
      status = 500;
      body = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
        + "</faultstring></SOAP-ENV:Fault>";
    }
    byte[] answer = (ENVELOPE_START + body + ENVELOPE_END).getBytes("UTF-8");
    anExchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    anExchange.sendResponseHeaders(status, answer.length);
    OutputStream out = anExchange.getResponseBody();
    out.write(answer);
    out.close();
  }

  /**
   * Replaces each word found in aTable (by its lower case); a capital first letter stays capital.
   */
  private static String translate(String aText, Map aTable) {
    StringBuffer res = new StringBuffer();
    Matcher words = Pattern.compile("\\p{L}+").matcher(aText);
    while (words.find()) {
      String word = words.group();
      String translation = (String) aTable.get(word.toLowerCase());
      if (null != translation && Character.isUpperCase(word.charAt(0))) {
        translation = Character.toUpperCase(translation.charAt(0)) + translation.substring(1);
      }
      words.appendReplacement(res, Matcher.quoteReplacement(null == translation ? word : translation));
    }
    words.appendTail(res);
    return res.toString();
  }

  private static String escape(String aText) {
    return aText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
