// Replaces the B4A runtime's DialogResponse (Common.DialogResponse): the answers of modal dialogs,
// equal to DialogInterface's button ids.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
}
