// Stand-in for a Flutter text-editing callback interface; this project overrides none of its members.
package io.flutter.plugin.editing;

public interface a_2 {
}
