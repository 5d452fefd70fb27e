/*
 * Applies text commands received over TCP, one per connection, to a character-valued graph and its
 * depth-first label maps, so an external client can build a graph and set labels step by step. The
 * constructor creates the graph and takes its DFS maps; two adapter maps translate the client's
 * vertex characters and two-character edge names into graph objects. run reads each message
 * through readNextMessage, splits it on commas, checks its fields with hasFields and dispatches on
 * the first field. Vertices must be inserted before any edge or label command names them.
 */
package uebung11.ml.aufgabe02;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import uebung11.ml.aufgabe02.DepthFirstSearch.EdgeLabelDFS;
import uebung11.ml.aufgabe02.DepthFirstSearch.VertexLabelDFS;
import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE;
import uebung11.ml.aufgabe02.graph.AdjacencyListGraphEnE_ADV;
import uebung11.ml.aufgabe02.graph.Edge;
import uebung11.ml.aufgabe02.graph.Vertex;

public class PythonAdapterDFS<V extends Comparable<V>> {

    private static int PORT = 9422;
    /**
     * Only one read of up to this many bytes is taken per connection, so longer messages are cut
     * off.
     */
    private static int BUFFER_LENGTH = 100;

    private AdjacencyListGraphEnE<Character>           graph;

    private Map<Vertex<Character>, VertexLabelDFS>     graphVertexMap;
    /**
     * Keyed by a single character, so inserting a second vertex with the same character replaces
     * the earlier mapping.
     */
    private Map<Character,         Vertex<Character>>  adapterVertexMap;

    private Map<Edge,              EdgeLabelDFS>       graphEdgeMap;
    /**
     * Each edge is stored under both "vw" and "wv", so a lookup finds it whichever endpoint comes
     * first.
     */
    private Map<String,            Edge>               adapterEdgeMap;

    private Vertex<Character>                          firstVertex;
    private int                                        edgeNr;
    

    PythonAdapterDFS(String[] args) {
        graph = new AdjacencyListGraphEnE_ADV<Character>(args, DepthFirstSearchTest.class);
        graphVertexMap  = graph.getDFSVertexMap();
        adapterVertexMap = new LinkedHashMap<>();
        graphEdgeMap    = graph.getDFSEdgeMap();
        adapterEdgeMap  = new LinkedHashMap<>();
    }

    public static void main(String[] args) throws Exception {
        
        PythonAdapterDFS<Character> adapter = new PythonAdapterDFS<Character>(args);
        adapter.init();
        adapter.run();
    }
    
    void init() {
    }

    void run() throws Exception {
        while (true) {
            String message = readNextMessage();
            System.out.println("Message: "+message);
            // An empty message results when a client connects and closes without sending anything.
            if (message.isEmpty()) {
                continue;
            }
            // A message such as "insertEdge,A,B" splits into ["insertEdge", "A", "B"]; fields are
            // not trimmed, so a label must match an enum constant name exactly or valueOf throws
            // IllegalArgumentException and run ends.
            String[] messageParts = message.split(",");
            String operation = messageParts[0];
            switch (operation) {
                case "insertVertex": {
                    if (!hasFields(messageParts, 2, 1)) {
                        System.err.println("Malformed message: "+message);
                        break;
                    }
                    // Only the first character is used, so "insertVertex,AB" inserts 'A'.
                    char element = messageParts[1].charAt(0);
                    Vertex<Character> vertex = graph.insertVertex(element);
                    adapterVertexMap.put(element, vertex);
                    if (firstVertex == null) {
                        firstVertex = vertex;
                    }
                    break;
                }
                case "insertEdge": {
                    if (!hasFields(messageParts, 3, 1)) {
                        System.err.println("Malformed message: "+message);
                        break;
                    }
                    char v = messageParts[1].charAt(0);
                    char w = messageParts[2].charAt(0);
                    Vertex<Character> vVertex = adapterVertexMap.get(v);
                    Vertex<Character> wVertex = adapterVertexMap.get(w);
                    Edge edge = graph.insertEdge(vVertex, wVertex);
                    adapterEdgeMap.put(""+v+w, edge);
                    adapterEdgeMap.put(""+w+v, edge);
                    break;
                }
                case "vertexMap.put": {
                    if (!hasFields(messageParts, 3, 1)) {
                        System.err.println("Malformed message: "+message);
                        break;
                    }
                    char v = messageParts[1].charAt(0);
                    String labelStr = messageParts[2];
                    VertexLabelDFS vertexLabel = VertexLabelDFS.valueOf(labelStr);
                    System.out.println(v+": "+vertexLabel);
                    graphVertexMap.put(adapterVertexMap.get(v), vertexLabel);
                    break;
                }
                case "edgeMap.get": {
                    // Field 1 must hold at least three characters with the vertex names at
                    // positions 0 and 2, as in "edgeMap.get,A-B", which gives v = 'A' and w = 'B';
                    // the middle character is ignored.
                    if (!hasFields(messageParts, 2, 3)) {
                        System.err.println("Malformed message: "+message);
                        break;
                    }
                    char v = messageParts[1].charAt(0);
                    char w = messageParts[1].charAt(2);
                    Edge edge = adapterEdgeMap.get(""+v+w);
                    EdgeLabelDFS edgeLabel = graphEdgeMap.get(edge);
                    break;
                }
                case "edgeMap.put": {
                    // Same edge-name format as edgeMap.get, followed by the label, as in
                    // "edgeMap.put,A-B,BACK".
                    if (!hasFields(messageParts, 3, 3)) {
                        System.err.println("Malformed message: "+message);
                        break;
                    }
                    char v = messageParts[1].charAt(0);
                    char w = messageParts[1].charAt(2);
                    String labelStr = messageParts[2];
                    EdgeLabelDFS edgeLabel = EdgeLabelDFS.valueOf(labelStr);
                    System.out.println(v+": "+edgeLabel);
                    Edge edge = adapterEdgeMap.get(""+v+w);
                    graphEdgeMap.put(edge, edgeLabel);
                    break;
                }
                
                default: {
                    // An unknown operation ends run and, through main, the program.
                    throw new Exception("Unexpected Operation: "+operation);
                }
            }
        }
    }

    /**
     * Returns true when parts has at least fieldCount entries, fields 1 to fieldCount−1 are
     * non-empty, and field 1 is at least firstFieldLength long; for ["edgeMap.put", "A-B", "BACK"]
     * with (3, 3) all checks pass, while "AB" in place of "A-B" fails the length check, and a
     * fieldCount below 2 skips that check since parts[1] may not exist.
     */
    private static boolean hasFields(String[] parts, int fieldCount, int firstFieldLength) {
        if (parts.length < fieldCount) {
            return false;
        }
        for (int i = 1; i < fieldCount; i++) {
            if (parts[i].isEmpty()) {
                return false;
            }
        }
        return fieldCount < 2 || parts[1].length() >= firstFieldLength;
    }

    String readNextMessage() {
        System.out.println("Listening on Port: "+PORT);
        String message = null;
        try {
            // A fresh server socket is bound for every message and closed along with the client
            // socket at the end, so the next call can bind the same port again.
            ServerSocket listenSocket = new ServerSocket(PORT); 

            Socket clientSocket = listenSocket.accept(); 
            System.out.println("Accepted: "+clientSocket);
            InputStream inputStream = clientSocket.getInputStream();
            byte buffer[] = new byte[BUFFER_LENGTH];
            int len = -1;
            try {
                System.out.println("Waiting for next message ...");
                // A single read returns whatever has arrived so far, up to the buffer length, so a
                // message delivered in several pieces may be read only in part.
                len = inputStream.read(buffer);
            } catch (IOException e) {
                // should never happen
                System.err.println("PythonAdapterDFS.readNextMessage()"+e);
                System.exit(2);
            } 
            // read returns −1 when the client closes without sending; clamping to 0 turns this
            // into the empty message that run skips.
            if (len < 0) {
                len = 0;
            }
            
            char charBuffer[] = new char[len];
            for (int i = 0; i < len; i++) {
                // Each byte is cast straight to a char, so only ASCII bytes come through as the
                // same characters.
                charBuffer[i] = (char) buffer[i];
            }
            message = String.valueOf(charBuffer);
            System.out.println("message : >"+message+"<");
            
            clientSocket.close();
            listenSocket.close();
        }
        catch (IOException e) {
            System.err.println("PythonAdapterDFS.readNextMessage(): "+e);
            // Exit code 1 marks a socket setup or close failure, distinct from code 2 for a failed
            // read.
            System.exit(1);
        }
        return message;
    }
    
}
