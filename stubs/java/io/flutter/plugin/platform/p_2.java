// Stand-in for a Flutter engine platform-views class (minified io.flutter.plugin.platform.p_2,
// io.flutter:flutter_embedding, not served by a registry) that app/screens/TaskRunner case 23 names.
// That case only checks the object for null; with no Dart side nothing creates one.
package io.flutter.plugin.platform;

public class p_2 {
}
