/*
 * Runs code with System.out sent to an in-memory buffer and returns the captured text.
 */
package uebung11.ml.aufgabe02;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.function.Executable;

/**
 * Test helper: runs code with standard output captured.
 */
public class CapturedOutput {

	public static String of(Executable code) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			code.execute();
		} finally {
			// Restored in finally so that a block which throws does not leave standard output
			// redirected.
			System.setOut(out);
		}
		return buffer.toString();
	}
}
