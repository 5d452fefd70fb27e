/*
 * Drives a PythonAdapterDFS with messages sent over loopback sockets on port 9422, captures
 * standard output and standard error, and checks the ADV snapshots it prints. The adapter runs on
 * its own thread inside a FutureTask. This lets this thread send the messages and then collect the
 * exception that ends the adapter's loop.
 */
package uebung11.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVDiscoveryEdgeStyle;

class PythonAdapterDFSTest {

	@Test
	void messagesDriveTheAdvGraphUntilAnUnknownOperation() throws Throwable {
		PrintStream err = System.err;
		ByteArrayOutputStream errBuffer = new ByteArrayOutputStream();
		// Standard error is captured as well, because the malformed-message report is expected
		// there.
		System.setErr(new PrintStream(errBuffer, true));
		String output;
		try {
			output = CapturedOutput.of(() -> {
				PythonAdapterDFS<Character> adapter = new PythonAdapterDFS<Character>(new String[0]);
				adapter.init();
				FutureTask<Void> running = new FutureTask<>(() -> {
					adapter.run();
					return null;
				});
				new Thread(running).start();
				// "insertVertex" without an element is malformed and is reported, and later
				// messages are still processed. "stop" is not a known operation, so it ends the
				// run.
				for (String message : new String[] { "insertVertex,A", "insertVertex,B", "insertEdge,A,B",
						"insertVertex", "vertexMap.put,A,VISITED", "edgeMap.get,A-B", "edgeMap.put,A-B,DISCOVERY", "stop" })
					send(message);
				// The adapter's exception arrives wrapped in an ExecutionException. The ten-second
				// limit keeps a hung adapter from blocking the test forever.
				ExecutionException end = assertThrows(ExecutionException.class, () -> running.get(10, TimeUnit.SECONDS));
				assertEquals("Unexpected Operation: stop", end.getCause().getMessage());
			});
		} finally {
			System.setErr(err);
		}
		assertTrue(errBuffer.toString().contains("Malformed message: insertVertex"), errBuffer.toString());
		String n = System.lineSeparator();
		// Marking A as VISITED produces a snapshot in which A is restyled at its fixed position
		// (100,100).
		assertTrue(output.contains("ADV snapshot [Depth-First-Search]: Visiting vertex: A" + n
				+ "  vertex A at (100,100): fill BLUE_LIGHT, stroke RED SOLID STANDARD" + n), output);
		assertTrue(output.contains("ADV snapshot [Depth-First-Search]: Setting edge \"A-B\" to: DISCOVERY" + n
				+ "  vertex A at (100,100): fill BLUE_LIGHT, stroke RED SOLID STANDARD" + n
				+ "  vertex B at (0,200): default" + n
				+ "  edge A-B: " + new ADVDiscoveryEdgeStyle() + n), output);
	}

	/**
	 * Sends one message as the README's client does: waits until the adapter closes the
	 * connection, and tries again while the adapter is between two messages.
	 */
	private static void send(String message) throws Exception {
		// Up to 100 attempts, 50 ms apart, give the adapter about five seconds to start listening
		// or to get ready for the next message.
		for (int tries = 1; ; tries++) {
			try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 9422)) {
				socket.getOutputStream().write(message.getBytes());
				// Reading one byte blocks until the adapter answers or closes the socket, so each
				// message is handled before the next is sent.
				socket.getInputStream().read();
				return;
			} catch (SocketException e) {
				if (tries == 100) throw e;
				Thread.sleep(50);
			}
		}
	}
}
