/*
 * Checked exception keeping a process's exit status.
 */
package site.evroria.hutzdog.dhall4j;

import lombok.NonNull;

public final class ExitStatusException extends Exception {

    private final int status;

    public ExitStatusException(int status, @NonNull String message) {
        // No separator is added: "x" with 2 gives "xInvalid exit status: 2".
        super(String.format("%sInvalid exit status: %d", message, status));
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
