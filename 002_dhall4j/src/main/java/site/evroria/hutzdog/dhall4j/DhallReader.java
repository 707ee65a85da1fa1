/*
 * Converts a character stream by piping all of it through an external Dhall command chosen by the
 * mode, then serving that command's output as the filtered text. The mode is set through
 * setParameters, as a filter parameter named mode, or through setMode, and must be present before
 * the first read. The first read of any kind runs init, which drains the wrapped reader, waits for
 * the process and fails on a nonzero exit. Later reads only pull from the buffered output.
 */
package site.evroria.hutzdog.dhall4j;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.Arrays;

import org.apache.tools.ant.types.Parameter;
import org.apache.tools.ant.types.Parameterizable;
import org.jetbrains.annotations.NotNull;

public class DhallReader extends FilterReader implements Parameterizable {

    /**
     * Stays null until set; init calls getCommand on it, so reading without a mode fails.
     */
    private Mode mode = null;
    private boolean initialized = false;
    private Reader wrapped;

    public DhallReader(Reader in) {
        super(in);
    }

    /**
     * Must be called when first reading.
     */
    private void init() throws IOException, InterruptedException, ExitStatusException {
        Process proc = new ProcessBuilder(mode.getCommand()).start();
        BufferedInputStream stdout = new BufferedInputStream(proc.getInputStream());
        BufferedInputStream stderr = new BufferedInputStream(proc.getErrorStream());
        var stdin = new OutputStreamWriter(proc.getOutputStream());

        // The whole input is written before stdout is read, and closing stdin afterwards marks end
        // of input so the command can finish.
        in.transferTo(stdin);
        stdin.close();
        // Stdout is read to its end before waiting, so output larger than the pipe buffer cannot
        // block the process and this wait.
        byte[] out = stdout.readAllBytes();
        stdout.close();
        int exitCode = proc.waitFor();

        // Stderr is read only on failure and becomes the exception message.
        if (exitCode != 0)
        {
            byte[] err = stderr.readAllBytes();
            stderr.close();
            throw new ExitStatusException(exitCode, "Error running Dhall processor: \n" + new String(err));
        }
        stderr.close();

        // Output is decoded with the platform default charset, as the input was encoded by the
        // writer above.
        wrapped = new InputStreamReader(new ByteArrayInputStream(out));
        initialized = true;
    }

    @Override
    public void setParameters(Parameter... parameters) {
        Arrays.stream(parameters).forEach(attr -> {
            switch (attr.getName()) {
                case "mode":
                    // A later mode parameter replaces an earlier one; any other parameter name is
                    // rejected.
                    mode = Mode.parse(attr.getValue());
                    break;
                default:
                    throw new IllegalArgumentException("Invalid attribute: " + attr.getName());
            }
        });
        // Only checks that a mode was given when assertions are enabled.
        assert mode != null;
    }

    @Override
    public int read() throws IOException {
        char[] cb = new char[1];
        return read(cb, 0, 1) == -1 ? -1 : cb[0];
    }

    @Override
    public int read(char @NotNull [] cbuf) throws IOException {
        return read(cbuf, 0, cbuf.length);
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        // Checked exceptions from init are wrapped because read may only throw IOException.
        if (!initialized) try {
            init();
        } catch (InterruptedException | ExitStatusException e) {
            throw new RuntimeException(e);
        }
        return wrapped.read(cbuf, off, len);
    }

    public enum Mode {
        TEXT,
        BASH,
        JSON,
        XML,
        YAML;

        public static Mode parse(String name) {
            // Names match exactly and in lowercase, so "JSON" is rejected.
            return switch (name) {
                case "text" -> TEXT;
                case "bash" -> BASH;
                case "json" -> JSON;
                case "xml" -> XML;
                case "yaml" -> YAML;
                default -> throw new IllegalArgumentException("Invalid mode: " + name);
            };
        }

        public String[] getCommand() {
            return switch (this) {
                case TEXT -> new String[]{"dhall", "text"};
                case BASH -> new String[]{"dhall-to-bash"};
                case JSON -> new String[]{"dhall-to-json"};
                case XML -> new String[]{"dhall-to-xml"};
                case YAML -> new String[]{"dhall-to-yaml"};
            };
        }
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
