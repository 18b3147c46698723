// Replaces the B4A runtime's B4AClass: the marker of B4A class modules and their base class.
package anywheresoftware.b4a;

public interface B4AClass {
    /** Base of a class module; ba is the instance's BA, set by its innerInitialize. */
    class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
