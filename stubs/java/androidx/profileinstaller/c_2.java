package androidx.profileinstaller;

/** Stand-in for the minified profile-installer callback that an R8-merged app class implements. */
public interface c_2 {
  void l(int code, Object data);
}
