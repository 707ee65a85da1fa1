/*
 * Tests DhallReader as an Ant filter. filter configures it as a filter chain would, with one
 * parameter whose value is text, and returns its whole output. failure expects a RuntimeException
 * and joins the messages down its cause chain. One test instead runs the example Ant build end to
 * end.
 */
package site.evroria.hutzdog.dhall4j;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.types.Parameter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** With the Dhall tools' stand-in in stubs/bin on PATH (see the pom). */
class DhallReaderTest {
    /** The input through DhallReader, set up as Ant's filter chain does. */
    static String filter(String input, String name) throws Exception {
        Parameter param = new Parameter();
        param.setName(name);
        param.setValue("text");
        DhallReader reader = new DhallReader(new StringReader(input));
        reader.setParameters(param);
        StringWriter out = new StringWriter();
        reader.transferTo(out);
        return out.toString();
    }

    static String failure(String input, String name) {
        String messages = "";
        // Joining the thrown exception's message with those of all its causes lets a check pass
        // whichever layer carries the text.
        for (Throwable e = assertThrows(RuntimeException.class, () -> filter(input, name)); e != null; e = e.getCause())
            messages += e.getMessage();
        return messages;
    }

    @Test
    void exampleBuildWritesJson() throws Exception {
        Project project = new Project();
        project.init();
        // The path is relative to the working directory, so tests must run from this module's
        // folder.
        project.setBaseDir(new File("example"));
        ProjectHelper.configureProject(project, new File("example/build.xml"));
        project.executeTarget("convert");
        assertEquals("{\"name\": \"dhall4j\", \"version\": 2, \"release\": true, \"modes\": [\"json\", \"yaml\"]}\n",
                Files.readString(Path.of("example/build/config.json")));
    }

    @Test
    @Timeout(20)
    void outputLargerThanThePipeBufferPassesWhole() throws Exception {
        // 16 characters repeated 8192 times gives 131072, and the timeout turns a hang into a
        // failure.
        String text = "0123456789abcdef".repeat(8192);
        // The quoted input must come back as the bare text.
        assertEquals(text, filter('"' + text + '"', "mode"));
    }

    @Test
    void rejectedInputFailsWithTheToolsMessageAndStatus() {
        String messages = failure("{ a = ", "mode");
        assertTrue(messages.contains("Error: expected an expression") && messages.contains("Invalid exit status: 1"), messages);
    }

    @Test
    void paramOtherThanModeFails() {
        assertTrue(failure("1", "format").contains("Invalid attribute: format"));
    }
}
