/*
 * Runs the example class's main by reflection with standard output captured, then checks the
 * printed text for a logon that works and for one with a wrong password.
 */
package com.lorrono.pim;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** The example of the README, on a server container. */
class PimExampleTest
{
    static String run(final String... sArguments) throws Exception
    {
        // System.out is global, so the finally block restores it even when main throws; later
        // tests then still print to the console.
        PrintStream oOut = System.out;
        ByteArrayOutputStream oBuffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(oBuffer, true, "UTF-8"));
        try
        {
            // The example sits in the default package and is found by its bare name. The cast to
            // Object passes the array as the single argument instead of spreading it as varargs.
            Class.forName("PimExample").getMethod("main", String[].class).invoke(null, (Object) sArguments);
        }
        finally
        {
            System.setOut(oOut);
        }
        return oBuffer.toString("UTF-8");
    }

    @Test
    void exampleShowsTheMailboxOrTheFailure() throws Exception
    {
        String sOutput = run("EXCHANGE", "alice", "alice-secret", "example-test", "bob@example.com");
        assertTrue(sOutput.contains("Current user: Alice Anderson <alice@example.com>"), sOutput);
        assertTrue(sOutput.contains("Sent: 1 item(s)"), sOutput);
        assertTrue(sOutput.contains("Journal: 1 item(s)"), sOutput);
        // With a wrong password the example is expected to print the exception's code and message
        // rather than throw.
        assertTrue(run("EXCHANGE", "alice", "wrong").contains("PimException 1: The user name or password is incorrect."));
    }
}
