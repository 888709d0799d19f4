/*
 * Implements one Parcelable.Creator whose creatorType, fixed at construction, picks which of
 * thirty types to rebuild from a Parcel and which array type to allocate. Most branches read a
 * framed block: readHeaderSize gives the block's end offset, a loop reads int headers whose low 16
 * bits name a field, hands each to a Checks reader or skips unknown ids, then checkBlockEnd runs
 * before the object is built from the collected locals. Branches 4, 20, 21, 22 and 24 read one raw
 * binder, string or int instead. The three static writers emit the same framed layout through
 * SessionExpiryHandler, so their field ids must match the readers in branches 27, 28 and 14.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$TokenBindingStatus;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$UnsupportedTokenBindingStatusException;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$ChannelIdValueType;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$UnsupportedChannelIdValueTypeException;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h6_2;
import com.google.android.gms.measurement.internal.m6_2;
import com.google.android.gms.measurement.internal.o_2;
import com.google.android.gms.measurement.internal.p_2;

import java.util.ArrayList;

import app.compat.SessionExpiryHandler;
import reader.Checks;

import core.PotHost;
import app.core.util.NameVersion;
import core.VersionInfo;
import core.BinderInfo;

import channel.ChannelData;
import scope.ScopeEntry;
import holder.IntentHolder;
import holder.BinderHolder;

import service.RequestOptions;
import service.GetServiceRequest;
import service.ResponseData;
import service.EventRecord;
import service.ResultList;
import service.AccountRequest;
import service.ConnectionInfo;
import service.FeatureFlags;

// Creates the parcelable selected by creatorType.
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both newArray and createFromParcel; the two switches use the same
     * numbering, so one instance builds single objects and arrays of the same type. Any value
     * outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int creatorType;

    /**
     * No range check is done here; an unexpected type is only noticed later, when a default-branch
     * object or array comes back instead of the intended one.
     */
    public ParcelableCreator(int type) {
        this.creatorType = type;
    }

    /**
     * Writes p_2 as a framed block with fields 2 to 5, the same ids that branch 27 of
     * createFromParcel reads back, so renumbering one side without the other breaks the round
     * trip. Field 3 is a nested parcelable and receives the caller's flags.
     */
    public static void writeEventParcel(p_2 event, Parcel dest, int flags) {
        // beginHeader returns a position that finishHeader needs at the end; the same constant
        // opens every block written in this class.
        int position = SessionExpiryHandler.beginHeader(dest, 20293);
        SessionExpiryHandler.writeString(dest, 2, event.a);
        SessionExpiryHandler.writeParcelable(dest, 3, event.b, flags);
        SessionExpiryHandler.writeString(dest, 4, event.c);
        // A long field is framed by hand: a header with id 5 and a size of 8 bytes, followed
        // directly by the raw long.
        SessionExpiryHandler.writeFieldHeader(dest, 5, 8);
        dest.writeLong(event.d);
        // Must come after the last field; it closes the block whose position beginHeader returned,
        // so that a reader's end offset covers every field written.
        SessionExpiryHandler.finishHeader(dest, position);
    }

    /**
     * Writes h6_2 as a framed block that branch 28 reads back. There is no flags parameter because
     * none of these fields is a nested parcelable.
     */
    public static void writeUserAttribute(h6_2 attribute, Parcel dest) {
        int position = SessionExpiryHandler.beginHeader(dest, 20293);
        int type = attribute.a;
        // Int fields carry a 4-byte size in their header; the reader's int field reader consumes
        // exactly this header and value.
        SessionExpiryHandler.writeFieldHeader(dest, 1, 4);
        dest.writeInt(type);
        SessionExpiryHandler.writeString(dest, 2, attribute.b);
        SessionExpiryHandler.writeFieldHeader(dest, 3, 8);
        dest.writeLong(attribute.c);
        // The boxed Long goes through writeLongObject rather than a hand-written header, since the
        // value may be null.
        SessionExpiryHandler.writeLongObject(dest, 4, attribute.d);
        SessionExpiryHandler.writeString(dest, 6, attribute.e);
        SessionExpiryHandler.writeString(dest, 7, attribute.f);
        // The Double is optional: when it is null, field 8 is left out entirely, and branch 28
        // then keeps its default of null for doubleValue.
        Double doubleValue = attribute.g;
        if (doubleValue != null) {
            // Size 8 matches the checkFieldSize(parcel, size8, 8) that branch 28 performs before
            // readDouble.
            SessionExpiryHandler.writeFieldHeader(dest, 8, 8);
            dest.writeDouble(doubleValue);
        }
        SessionExpiryHandler.finishHeader(dest, position);
    }

    /**
     * Writes GetServiceRequest with field ids 1 to 8 and 10 to 15, which branch 14 reads by the
     * same numbers. Id 9 is never written; branch 14 has no case for it and would skip it.
     */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel dest, int flags) {
        int position = SessionExpiryHandler.beginHeader(dest, 20293);
        int i = request.versionCode;
        SessionExpiryHandler.writeFieldHeader(dest, 1, 4);
        dest.writeInt(i);
        int apiLevel = request.apiLevel;
        SessionExpiryHandler.writeFieldHeader(dest, 2, 4);
        dest.writeInt(apiLevel);
        int sdkVersion = request.sdkVersion;
        SessionExpiryHandler.writeFieldHeader(dest, 3, 4);
        dest.writeInt(sdkVersion);
        // Strings, binders, typed arrays, bundles and parcelables go through SessionExpiryHandler
        // helpers, which write their own field headers.
        SessionExpiryHandler.writeString(dest, 4, request.packageName);
        SessionExpiryHandler.writeBinder(dest, 5, request.clientBinder);
        // Scopes and both feature arrays are written as typed arrays, which branch 14 reads back
        // with Scope.CREATOR and NameVersion.CREATOR.
        SessionExpiryHandler.writeTypedArray(dest, 6, request.scopes, flags);
        SessionExpiryHandler.writeBundle(dest, 7, request.extras);
        SessionExpiryHandler.writeParcelable(dest, 8, request.account, flags);
        SessionExpiryHandler.writeTypedArray(dest, 10, request.requiredFeatures, flags);
        SessionExpiryHandler.writeTypedArray(dest, 11, request.optionalFeatures, flags);
        // Booleans are written as a 4-byte int, 1 for true and 0 for false, under a header of size
        // 4, matching what readBooleanField consumes on the reading side.
        boolean forceTransport = request.forceTransport;
        SessionExpiryHandler.writeFieldHeader(dest, 12, 4);
        dest.writeInt(forceTransport ? 1 : 0);
        int sessionId = request.sessionId;
        SessionExpiryHandler.writeFieldHeader(dest, 13, 4);
        dest.writeInt(sessionId);
        boolean useSecure = request.useSecure;
        SessionExpiryHandler.writeFieldHeader(dest, 14, 4);
        dest.writeInt(useSecure ? 1 : 0);
        SessionExpiryHandler.writeString(dest, 15, request.callingPackage);
        // Closing the block here fixes its end offset; a field written after this call would fall
        // outside the block that branch 14 reads.
        SessionExpiryHandler.finishHeader(dest, position);
    }

    /**
     * Allocates an empty array of the type matching creatorType, as Parcel needs when reading
     * typed arrays and lists. For example, creatorType 5 and size 3 yield a Scope[3] filled with
     * nulls.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.creatorType) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            case 2:
                return new SignInAccount[size];
            case 3:
                return new IntentHolder[size];
            case 4:
                return new BinderHolder[size];
            case 5:
                return new Scope[size];
            case 6:
                return new Status[size];
            case 7:
                return new ResultList[size];
            case 8:
                return new EventRecord[size];
            case 9:
                return new AccountRequest[size];
            case 10:
                return new ConnectionInfo[size];
            case 11:
                return new FeatureFlags[size];
            case 12:
                return new ResponseData[size];
            case 13:
                return new RequestOptions[size];
            case 14:
                return new GetServiceRequest[size];
            case 15:
                return new ConnectionResult[size];
            case 16:
                return new NameVersion[size];
            case 17:
                return new PotHost[size];
            case 18:
                return new VersionInfo[size];
            case 19:
                return new BinderInfo[size];
            case 20:
                return new TokenBinding$TokenBindingStatus[size];
            case 21:
                return new zzay[size];
            case 22:
                return new ChannelIdValue$ChannelIdValueType[size];
            case 23:
                return new ChannelData[size];
            case 24:
                return new ErrorCode[size];
            case 25:
                return new c_2[size];
            case 26:
                return new o_2[size];
            case 27:
                return new p_2[size];
            case 28:
                return new h6_2[size];
            // Catches every creatorType above 28 or below 0, mirroring the default branch of
            // createFromParcel.
            default:
                return new m6_2[size];
        }
    }

    /**
     * Builds one object from the parcel's current position. Framed branches advance the parcel to
     * the end of their block and call checkBlockEnd; branches 4, 20, 21, 22 and 24 consume only a
     * single raw value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Branch variables are declared at switch level and renamed per case (position2, header3
        // and so on) so that names do not clash across cases.
        switch (this.creatorType) {
            case 0:
                String obfuscatedId = null;
                // The returned value is the block's end offset, not a length: each loop below
                // compares it against dataPosition to decide when the block is exhausted.
                int position = Checks.readHeaderSize(parcel);
                String idToken = null;
                String email = null;
                String displayName = null;
                String givenName = null;
                Uri photoUrl = null;
                String familyName = null;
                String serverAuthCode = null;
                long tokenExpiration = 0;
                ArrayList scopes = null;
                int versionCode = 0;
                String clientId = null;
                // Fields may arrive in any order and any may be missing; a missing field keeps the
                // default assigned above, such as 0 for tokenExpiration or null for scopes.
                while (parcel.dataPosition() < position) {
                    // Each field begins with one int header; the Checks readers take that header
                    // to learn the field's size and then consume the value.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id; the
                    // upper bits, which the Checks readers use, do not affect which case runs.
                    switch ((char) header) {
                        case 1:
                            versionCode = Checks.readIntField(parcel, header);
                            continue;
                        case 2:
                            idToken = Checks.readStringField(parcel, header);
                            continue;
                        case 3:
                            email = Checks.readStringField(parcel, header);
                            continue;
                        case 4:
                            displayName = Checks.readStringField(parcel, header);
                            continue;
                        case 5:
                            givenName = Checks.readStringField(parcel, header);
                            continue;
                        case 6:
                            photoUrl = (Uri) Checks.readParcelableField(parcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            familyName = Checks.readStringField(parcel, header);
                            continue;
                        case 8:
                            tokenExpiration = Checks.readLongField(parcel, header);
                            continue;
                        case 9:
                            serverAuthCode = Checks.readStringField(parcel, header);
                            continue;
                        case 10:
                            scopes = Checks.readTypedListField(parcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            obfuscatedId = Checks.readStringField(parcel, header);
                            // break leaves only the inner switch; nothing follows the switch
                            // inside the loop, so this behaves exactly like the continue used by
                            // the other cases.
                            break;
                        case 12:
                            clientId = Checks.readStringField(parcel, header);
                            continue;
                        // Unknown ids are skipped by their encoded size, so a block carrying extra
                        // fields still parses and the loop stays aligned with the next header.
                        default:
                            Checks.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                // Runs after the loop has passed the end offset, so a field that ran past the
                // block is caught before the object is built.
                Checks.checkBlockEnd(parcel, position);
                // Arguments are positional: versionCode, then fields 2 to 10, then field 11, then
                // field 12; the constructor receives them in that order rather than by field id.
                return new GoogleSignInAccount(versionCode, idToken, email, displayName, givenName, photoUrl, familyName, tokenExpiration, serverAuthCode, scopes, obfuscatedId, clientId);
            // The field ids 1 to 10 read here are the same ids the options were written with;
            // scopeMappings, a list of ScopeEntry, goes through GoogleSignInOptions.n before the
            // constructor sees it.
            case 1:
                int position2 = Checks.readHeaderSize(parcel);
                ArrayList scopes2 = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList<ScopeEntry> scopeMappings = null;
                String gpsProviderSource = null;
                int versionCode2 = 0;
                boolean includeEmail = false;
                boolean requestServerAuthCode = false;
                boolean showAccountPicker = false;
                while (parcel.dataPosition() < position2) {
                    int header2 = parcel.readInt();
                    switch ((char) header2) {
                        case 1:
                            versionCode2 = Checks.readIntField(parcel, header2);
                            continue;
                        case 2:
                            scopes2 = Checks.readTypedListField(parcel, header2, Scope.CREATOR);
                            continue;
                        case 3:
                            account = (Account) Checks.readParcelableField(parcel, header2, Account.CREATOR);
                            continue;
                        case 4:
                            requestServerAuthCode = Checks.readBooleanField(parcel, header2);
                            continue;
                        case 5:
                            includeEmail = Checks.readBooleanField(parcel, header2);
                            continue;
                        case 6:
                            showAccountPicker = Checks.readBooleanField(parcel, header2);
                            continue;
                        case 7:
                            serverClientId = Checks.readStringField(parcel, header2);
                            continue;
                        case 8:
                            hostedDomain = Checks.readStringField(parcel, header2);
                            continue;
                        case 9:
                            scopeMappings = Checks.readTypedListField(parcel, header2, ScopeEntry.CREATOR);
                            continue;
                        case 10:
                            gpsProviderSource = Checks.readStringField(parcel, header2);
                            continue;
                        default:
                            Checks.skipUnknownField(parcel, header2);
                            continue;
                    }
                }
                Checks.checkBlockEnd(parcel, position2);
                // The three booleans are passed in the order field 4, field 5, field 6, which
                // differs from the order their locals are declared above.
                return new GoogleSignInOptions(versionCode2, scopes2, account, requestServerAuthCode, includeEmail, showAccountPicker, serverClientId, hostedDomain, GoogleSignInOptions.n(scopeMappings), gpsProviderSource);
            case 2:
                String tokenJson;
                int position3 = Checks.readHeaderSize(parcel);
                GoogleSignInAccount account2 = null;
                // These two strings start as empty strings rather than null, so fields 4 and 8
                // being absent yields empty values, while a missing field 7 leaves account2 null.
                tokenJson = "";
                String obfuscationKey = "";
                while (parcel.dataPosition() < position3) {
                    int header3 = parcel.readInt();
                    char fieldId = (char) header3;
                    // Nested ifs do the same dispatch as a switch: 4 reads a string, 7 a nested
                    // GoogleSignInAccount, 8 a string, and any other id is skipped.
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            // The character literal '\b' has value 8, so this test is the field-8
                            // check.
                            if (fieldId != '\b') {
                                Checks.skipUnknownField(parcel, header3);
                            } else {
                                obfuscationKey = Checks.readStringField(parcel, header3);
                            }
                        } else {
                            account2 = (GoogleSignInAccount) Checks.readParcelableField(parcel, header3, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        tokenJson = Checks.readStringField(parcel, header3);
                    }
                }
                Checks.checkBlockEnd(parcel, position3);
                return new SignInAccount(tokenJson, account2, obfuscationKey);
            // Only field 1 is read; a block without it produces an IntentHolder whose intent is
            // null.
            case 3:
                int position4 = Checks.readHeaderSize(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < position4) {
                    int header4 = parcel.readInt();
                    if (((char) header4) != 1) {
                        Checks.skipUnknownField(parcel, header4);
                    } else {
                        intent = (Intent) Checks.readParcelableField(parcel, header4, Intent.CREATOR);
                    }
                }
                Checks.checkBlockEnd(parcel, position4);
                return new IntentHolder(intent);
            case 4:
                // No framed block here: the parcel holds a bare strong binder at this position,
                // and readStrongBinder consumes just that object.
                return new BinderHolder(parcel.readStrongBinder());
            // Field 1 is an int and field 2 a string; both are optional and default to 0 and null.
            case 5:
                int position5 = Checks.readHeaderSize(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < position5) {
                    int header5 = parcel.readInt();
                    char fieldId = (char) header5;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Checks.skipUnknownField(parcel, header5);
                        } else {
                            scopeUri = Checks.readStringField(parcel, header5);
                        }
                    } else {
                        version = Checks.readIntField(parcel, header5);
                    }
                }
                Checks.checkBlockEnd(parcel, position5);
                return new Scope(version, scopeUri);
            // Fields 1 to 4 map to code, message, resolution and connectionResult, and field 1000
            // carries responseCode.
            case 6:
                int position6 = Checks.readHeaderSize(parcel);
                String message = null;
                PendingIntent resolution = null;
                ConnectionResult connectionResult = null;
                int code = 0;
                int responseCode = 0;
                while (parcel.dataPosition() < position6) {
                    int header6 = parcel.readInt();
                    char fieldId = (char) header6;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // Id 1000 lies far outside the run 1 to 4 but still fits in
                                    // the 16-bit field id produced by the char cast.
                                    if (fieldId != 1000) {
                                        Checks.skipUnknownField(parcel, header6);
                                    } else {
                                        responseCode = Checks.readIntField(parcel, header6);
                                    }
                                } else {
                                    connectionResult = (ConnectionResult) Checks.readParcelableField(parcel, header6, ConnectionResult.CREATOR);
                                }
                            } else {
                                resolution = (PendingIntent) Checks.readParcelableField(parcel, header6, PendingIntent.CREATOR);
                            }
                        } else {
                            message = Checks.readStringField(parcel, header6);
                        }
                    } else {
                        code = Checks.readIntField(parcel, header6);
                    }
                }
                Checks.checkBlockEnd(parcel, position6);
                // responseCode, read from field 1000, is the constructor's first argument, ahead
                // of code from field 1.
                return new Status(responseCode, code, message, resolution, connectionResult);
            // Field 2 is a typed list rebuilt with EventRecord.CREATOR, so each element is decoded
            // by this class's own branch 8 through a creator instance.
            case 7:
                int position7 = Checks.readHeaderSize(parcel);
                ArrayList list = null;
                int status = 0;
                while (parcel.dataPosition() < position7) {
                    int header7 = parcel.readInt();
                    char fieldId = (char) header7;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Checks.skipUnknownField(parcel, header7);
                        } else {
                            list = Checks.readTypedListField(parcel, header7, EventRecord.CREATOR);
                        }
                    } else {
                        status = Checks.readIntField(parcel, header7);
                    }
                }
                Checks.checkBlockEnd(parcel, position7);
                return new ResultList(status, list);
            case 8:
                int position8 = Checks.readHeaderSize(parcel);
                String account3 = null, pictureLocation = null;
                long endTime = 0, startTime = 0;
                // service starts at -1 rather than 0, so an EventRecord whose block lacks field 9
                // ends up with -1 there.
                int type = 0, category = 0, priority = 0, flags = 0, service = -1;
                while (parcel.dataPosition() < position8) {
                    int header8 = parcel.readInt();
                    char fieldId = (char) header8;
                    switch (fieldId) {
                        case 1:
                            type = Checks.readIntField(parcel, header8);
                            break;
                        case 2:
                            category = Checks.readIntField(parcel, header8);
                            break;
                        case 3:
                            priority = Checks.readIntField(parcel, header8);
                            break;
                        case 4:
                            startTime = Checks.readLongField(parcel, header8);
                            break;
                        case 5:
                            endTime = Checks.readLongField(parcel, header8);
                            break;
                        case 6:
                            account3 = Checks.readStringField(parcel, header8);
                            break;
                        case 7:
                            pictureLocation = Checks.readStringField(parcel, header8);
                            break;
                        case 8:
                            flags = Checks.readIntField(parcel, header8);
                            break;
                        case 9:
                            service = Checks.readIntField(parcel, header8);
                            break;
                        default:
                            Checks.skipUnknownField(parcel, header8);
                            break;
                    }
                }
                Checks.checkBlockEnd(parcel, position8);
                // Arguments follow field ids 1 to 9 in order, with the long times from fields 4
                // and 5 in the middle.
                return new EventRecord(type, category, priority, startTime, endTime, account3, pictureLocation, flags, service);
            // Field 4 nests a GoogleSignInAccount, which is decoded by GoogleSignInAccount.CREATOR
            // inside this block.
            case 9:
                int position9 = Checks.readHeaderSize(parcel);
                int requestVersion = 0;
                Account account4 = null;
                int serviceMode = 0;
                GoogleSignInAccount signInAccount3 = null;
                while (parcel.dataPosition() < position9) {
                    int header9 = parcel.readInt();
                    char fieldId = (char) header9;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Checks.skipUnknownField(parcel, header9);
                                } else {
                                    signInAccount3 = (GoogleSignInAccount) Checks.readParcelableField(parcel, header9, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                serviceMode = Checks.readIntField(parcel, header9);
                            }
                        } else {
                            account4 = (Account) Checks.readParcelableField(parcel, header9, Account.CREATOR);
                        }
                    } else {
                        requestVersion = Checks.readIntField(parcel, header9);
                    }
                }
                Checks.checkBlockEnd(parcel, position9);
                return new AccountRequest(requestVersion, account4, serviceMode, signInAccount3);
            // Field 2 is a binder read from inside the framed block, unlike branch 4, which reads
            // a bare binder with no header.
            case 10:
                int position10 = Checks.readHeaderSize(parcel);
                boolean resumeDeliveredOnly = false;
                boolean isLimited = false;
                int serviceMode2 = 0;
                IBinder service2 = null;
                ConnectionResult connectionResult2 = null;
                while (parcel.dataPosition() < position10) {
                    int header10 = parcel.readInt();
                    char fieldId = (char) header10;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        Checks.skipUnknownField(parcel, header10);
                                    } else {
                                        isLimited = Checks.readBooleanField(parcel, header10);
                                    }
                                } else {
                                    resumeDeliveredOnly = Checks.readBooleanField(parcel, header10);
                                }
                            } else {
                                connectionResult2 = (ConnectionResult) Checks.readParcelableField(parcel, header10, ConnectionResult.CREATOR);
                            }
                        } else {
                            // readBinderField reads an IBinder through the field header, so its
                            // size bookkeeping matches the rest of the block.
                            service2 = Checks.readBinderField(parcel, header10);
                        }
                    } else {
                        serviceMode2 = Checks.readIntField(parcel, header10);
                    }
                }
                Checks.checkBlockEnd(parcel, position10);
                return new ConnectionInfo(serviceMode2, service2, connectionResult2, resumeDeliveredOnly, isLimited);
            // Two booleans (fields 2 and 3) and two ints (fields 4 and 5) follow the version in
            // field 1; all default to false or 0.
            case 11:
                int position11 = Checks.readHeaderSize(parcel);
                int flagsVersion = 0;
                boolean vibrationEnabled = false;
                boolean isHeadsUp = false;
                int firstSetting = 0;
                int secondSetting = 0;
                while (parcel.dataPosition() < position11) {
                    int header11 = parcel.readInt();
                    char fieldId = (char) header11;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        Checks.skipUnknownField(parcel, header11);
                                    } else {
                                        secondSetting = Checks.readIntField(parcel, header11);
                                    }
                                } else {
                                    firstSetting = Checks.readIntField(parcel, header11);
                                }
                            } else {
                                isHeadsUp = Checks.readBooleanField(parcel, header11);
                            }
                        } else {
                            vibrationEnabled = Checks.readBooleanField(parcel, header11);
                        }
                    } else {
                        flagsVersion = Checks.readIntField(parcel, header11);
                    }
                }
                Checks.checkBlockEnd(parcel, position11);
                return new FeatureFlags(flagsVersion, vibrationEnabled, isHeadsUp, firstSetting, secondSetting);
            // Field 1 is a Bundle, 2 a NameVersion array, 3 an int and 4 a nested RequestOptions,
            // each decoded through its own creator.
            case 12:
                int position12 = Checks.readHeaderSize(parcel);
                RequestOptions requestOptions = null;
                NameVersion[] nameVersionArr = null;
                Bundle bundle = null;
                int version2 = 0;
                while (parcel.dataPosition() < position12) {
                    int header12 = parcel.readInt();
                    char fieldId = (char) header12;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Checks.skipUnknownField(parcel, header12);
                                } else {
                                    requestOptions = (RequestOptions) Checks.readParcelableField(parcel, header12, RequestOptions.CREATOR);
                                }
                            } else {
                                version2 = Checks.readIntField(parcel, header12);
                            }
                        } else {
                            nameVersionArr = (NameVersion[]) Checks.readTypedArrayField(parcel, header12, NameVersion.CREATOR);
                        }
                    } else {
                        bundle = Checks.readBundleField(parcel, header12);
                    }
                }
                Checks.checkBlockEnd(parcel, position12);
                // Unlike the other branches, the object is built empty and its fields are assigned
                // afterwards, so no constructor argument order has to match here.
                ResponseData response = new ResponseData();
                response.extras = bundle;
                response.features = nameVersionArr;
                response.version = version2;
                response.options = requestOptions;
                return response;
            // Fields 4 and 6 are int arrays read by hand below; the rest go through the usual
            // Checks readers.
            case 13:
                int position13 = Checks.readHeaderSize(parcel);
                boolean optionEnabled = false;
                boolean notificationsEnabled2 = false;
                FeatureFlags options = null;
                int[] scopeIds = null;
                int vibrationDur = 0;
                int[] extraIds = null;
                while (parcel.dataPosition() < position13) {
                    int header13 = parcel.readInt();
                    char fieldId = (char) header13;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 6) {
                                            Checks.skipUnknownField(parcel, header13);
                                        } else {
                                            // readFieldSize consumes the size from the header and
                                            // returns it in bytes; dataPos16 records where the
                                            // array data begins.
                                            int size16 = Checks.readFieldSize(parcel, header13);
                                            int dataPos16 = parcel.dataPosition();
                                            // A zero-length field stands for a null array, so
                                            // nothing is read and the position already lies at the
                                            // next header.
                                            if (size16 == 0) {
                                                extraIds = null;
                                            } else {
                                                // createIntArray reads the element count and then
                                                // that many ints; for two elements that is 4 + 2*4 =
                                                // 12 bytes, which should equal size16.
                                                extraIds = parcel.createIntArray();
                                                // Moving to start plus size jumps to the field's
                                                // declared end no matter how much createIntArray
                                                // consumed, so the next header is read at the right
                                                // offset.
                                                parcel.setDataPosition(dataPos16 + size16);
                                            }
                                        }
                                    } else {
                                        vibrationDur = Checks.readIntField(parcel, header13);
                                    }
                                } else {
                                    // Same hand-read pattern as field 6: a size of 0 gives null,
                                    // otherwise the array is read and the position is set to the
                                    // field's declared end.
                                    int size17 = Checks.readFieldSize(parcel, header13);
                                    int dataPos17 = parcel.dataPosition();
                                    if (size17 == 0) {
                                        scopeIds = null;
                                    } else {
                                        scopeIds = parcel.createIntArray();
                                        parcel.setDataPosition(dataPos17 + size17);
                                    }
                                }
                            } else {
                                notificationsEnabled2 = Checks.readBooleanField(parcel, header13);
                            }
                        } else {
                            optionEnabled = Checks.readBooleanField(parcel, header13);
                        }
                    } else {
                        options = (FeatureFlags) Checks.readParcelableField(parcel, header13, FeatureFlags.CREATOR);
                    }
                }
                Checks.checkBlockEnd(parcel, position13);
                // The nested FeatureFlags from field 1 comes first in the constructor, even though
                // the booleans are declared first above.
                return new RequestOptions(options, optionEnabled, notificationsEnabled2, scopeIds, vibrationDur, extraIds);
            // Mirrors writeGetServiceRequest: ids 1 to 8 and 10 to 15 are read, and id 9, which
            // that writer never emits, falls to the default skip.
            case 14:
                int position14 = Checks.readHeaderSize(parcel);
                String packageName = null;
                String callingPackage2 = null;
                boolean useSecure2 = false;
                boolean forceTransport2 = false;
                Account clientAccount = null;
                IBinder binder2 = null;
                // Default arrays come from GetServiceRequest's shared constants rather than null,
                // so a request missing fields 6, 10 or 11 still carries non-null arrays.
                Scope[] scopes3 = GetServiceRequest.EMPTY_SCOPES;
                NameVersion[] nameVersionArr2 = GetServiceRequest.EMPTY_FEATURES;
                // Both feature locals start out pointing at the same default array; they diverge
                // only when field 10 or 11 is actually present.
                NameVersion[] optionalFeatures2 = nameVersionArr2;
                // The extras default to a new empty Bundle, so a missing field 7 gives an empty
                // bundle rather than null.
                Bundle serviceBundle = new Bundle();
                // Field 2 lands in sdkVersion and field 3 in requestSdkVersion; the constructor
                // takes them in that order after versionCode3.
                int sessionId = 0, requestSdkVersion = 0, versionCode3 = 0, sdkVersion = 0;
                while (parcel.dataPosition() < position14) {
                    int header14 = parcel.readInt();
                    switch ((char) header14) {
                        case 1:
                            versionCode3 = Checks.readIntField(parcel, header14);
                            break;
                        case 2:
                            sdkVersion = Checks.readIntField(parcel, header14);
                            break;
                        case 3:
                            requestSdkVersion = Checks.readIntField(parcel, header14);
                            break;
                        case 4:
                            packageName = Checks.readStringField(parcel, header14);
                            break;
                        case 5:
                            binder2 = Checks.readBinderField(parcel, header14);
                            break;
                        case 6:
                            scopes3 = (Scope[]) Checks.readTypedArrayField(parcel, header14, Scope.CREATOR);
                            break;
                        case 7:
                            serviceBundle = Checks.readBundleField(parcel, header14);
                            break;
                        case 8:
                            clientAccount = (Account) Checks.readParcelableField(parcel, header14, Account.CREATOR);
                            break;
                        case 10:
                            nameVersionArr2 = (NameVersion[]) Checks.readTypedArrayField(parcel, header14, NameVersion.CREATOR);
                            break;
                        case 11:
                            optionalFeatures2 = (NameVersion[]) Checks.readTypedArrayField(parcel, header14, NameVersion.CREATOR);
                            break;
                        case 12:
                            forceTransport2 = Checks.readBooleanField(parcel, header14);
                            break;
                        case 13:
                            sessionId = Checks.readIntField(parcel, header14);
                            break;
                        case 14:
                            useSecure2 = Checks.readBooleanField(parcel, header14);
                            break;
                        case 15:
                            callingPackage2 = Checks.readStringField(parcel, header14);
                            break;
                        default:
                            Checks.skipUnknownField(parcel, header14);
                            break;
                    }
                }
                Checks.checkBlockEnd(parcel, position14);
                // Positional arguments follow field ids 1 to 15 with id 9 absent, the same
                // sequence in which writeGetServiceRequest emits them.
                return new GetServiceRequest(versionCode3, sdkVersion, requestSdkVersion, packageName, binder2, scopes3, serviceBundle, clientAccount, nameVersionArr2, optionalFeatures2, forceTransport2, sessionId, useSecure2, callingPackage2);
            // Fields 1 and 2 are ints, 3 a PendingIntent and 4 a string; the constructor takes
            // them in the order 1, 2, 3, 4.
            case 15:
                int position15 = Checks.readHeaderSize(parcel);
                int resultCode = 0, subCode = 0;
                String responseExtra = null;
                PendingIntent resolution2 = null;
                while (parcel.dataPosition() < position15) {
                    int header15 = parcel.readInt();
                    char fieldId = (char) header15;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Checks.skipUnknownField(parcel, header15);
                                } else {
                                    responseExtra = Checks.readStringField(parcel, header15);
                                }
                            } else {
                                resolution2 = (PendingIntent) Checks.readParcelableField(parcel, header15, PendingIntent.CREATOR);
                            }
                        } else {
                            subCode = Checks.readIntField(parcel, header15);
                        }
                    } else {
                        resultCode = Checks.readIntField(parcel, header15);
                    }
                }
                Checks.checkBlockEnd(parcel, position15);
                return new ConnectionResult(resultCode, subCode, resolution2, responseExtra);
            // Field 1 is a string, 2 an int and 3 a long; the constructor takes string, int, long.
            case 16:
                int position16 = Checks.readHeaderSize(parcel);
                // The long starts at -1, so a NameVersion built from a block without field 3 holds
                // -1 rather than 0.
                long secStr = -1;
                String advId = null;
                int version3 = 0;
                while (parcel.dataPosition() < position16) {
                    int header16 = parcel.readInt();
                    char fieldId = (char) header16;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Checks.skipUnknownField(parcel, header16);
                            } else {
                                secStr = Checks.readLongField(parcel, header16);
                            }
                        } else {
                            version3 = Checks.readIntField(parcel, header16);
                        }
                    } else {
                        advId = Checks.readStringField(parcel, header16);
                    }
                }
                Checks.checkBlockEnd(parcel, position16);
                return new NameVersion(advId, version3, secStr);
            // Six optional fields, a string, four booleans and a binder, are dispatched by switch;
            // ids beyond 6 are skipped.
            case 17:
                int position17 = Checks.readHeaderSize(parcel);
                boolean otherTab = false;
                boolean unlocked = false;
                boolean isMe = false;
                boolean isProxy = false;
                IBinder binder = null;
                String packageName2 = null;
                while (parcel.dataPosition() < position17) {
                    int header17 = parcel.readInt();
                    switch ((char) header17) {
                        case 1:
                            packageName2 = Checks.readStringField(parcel, header17);
                            break;
                        case 2:
                            otherTab = Checks.readBooleanField(parcel, header17);
                            break;
                        case 3:
                            unlocked = Checks.readBooleanField(parcel, header17);
                            break;
                        case 4:
                            binder = Checks.readBinderField(parcel, header17);
                            break;
                        case 5:
                            isMe = Checks.readBooleanField(parcel, header17);
                            break;
                        case 6:
                            isProxy = Checks.readBooleanField(parcel, header17);
                            break;
                        default:
                            Checks.skipUnknownField(parcel, header17);
                            break;
                    }
                }
                Checks.checkBlockEnd(parcel, position17);
                return new PotHost(packageName2, otherTab, unlocked, binder, isMe, isProxy);
            // Field 1 is a boolean that the constructor takes last; fields 2, 3 and 4 give the
            // string and the two ints.
            case 18:
                int position18 = Checks.readHeaderSize(parcel);
                boolean majorInfo = false;
                int version4 = 0, flags2 = 0;
                String packageName3 = null;
                while (parcel.dataPosition() < position18) {
                    int header18 = parcel.readInt();
                    char fieldId = (char) header18;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Checks.skipUnknownField(parcel, header18);
                                } else {
                                    flags2 = Checks.readIntField(parcel, header18);
                                }
                            } else {
                                version4 = Checks.readIntField(parcel, header18);
                            }
                        } else {
                            packageName3 = Checks.readStringField(parcel, header18);
                        }
                    } else {
                        majorInfo = Checks.readBooleanField(parcel, header18);
                    }
                }
                Checks.checkBlockEnd(parcel, position18);
                return new VersionInfo(packageName3, version4, flags2, majorInfo);
            // Field 1 is a string, 2 a binder and 3 and 4 booleans; the constructor takes them in
            // field order.
            case 19:
                int position19 = Checks.readHeaderSize(parcel);
                boolean unlocked2 = false;
                boolean isProxy2 = false;
                IBinder binder3 = null;
                String packageName4 = null;
                while (parcel.dataPosition() < position19) {
                    int header19 = parcel.readInt();
                    char fieldId = (char) header19;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Checks.skipUnknownField(parcel, header19);
                                } else {
                                    isProxy2 = Checks.readBooleanField(parcel, header19);
                                }
                            } else {
                                unlocked2 = Checks.readBooleanField(parcel, header19);
                            }
                        } else {
                            binder3 = Checks.readBinderField(parcel, header19);
                        }
                    } else {
                        packageName4 = Checks.readStringField(parcel, header19);
                    }
                }
                Checks.checkBlockEnd(parcel, position19);
                return new BinderInfo(packageName4, binder3, unlocked2, isProxy2);
            // Enum-like value stored as a bare string with no field header; fromString turns it
            // back into a TokenBindingStatus.
            case 20:
                String tokenBindingText = parcel.readString();
                try {
                    // fromString throws the checked unsupported-status exception for text it does
                    // not recognize, including a null string.
                    return TokenBinding$TokenBindingStatus.fromString(tokenBindingText);
                } catch (TokenBinding$UnsupportedTokenBindingStatusException e) {
                    // createFromParcel cannot declare checked exceptions, so the failure is
                    // rethrown unchecked with the original as its cause.
                    throw new RuntimeException(e);
                }
            // Reads a bare string and hands it to zzay.zza; a thrown zzax is rethrown as a
            // RuntimeException, as in branch 20.
            case 21:
                String statusText = parcel.readString();
                try {
                    return zzay.zza(statusText);
                } catch (zzax e) {
                    throw new RuntimeException(e);
                }
            // Reads a bare int and maps it to the ChannelIdValueType constant whose code equals
            // it.
            case 22:
                int idValueCode = parcel.readInt();
                try {
                    Parcelable.Creator<ChannelData> creator = ChannelData.CREATOR;
                    // values() returns the constants in declaration order, so the first constant
                    // whose code matches wins if two share a code.
                    ChannelIdValue$ChannelIdValueType[] values = ChannelIdValue$ChannelIdValueType.values();
                    for (ChannelIdValue$ChannelIdValueType valueType : values) {
                        // ChannelIdValueType.zza gives each constant's int code for comparison
                        // against the value read from the parcel.
                        if (idValueCode == ChannelIdValue$ChannelIdValueType.zza(valueType)) {
                            return valueType;
                        }
                    }
                    // Reached only when no constant matches; the exception is caught just below
                    // and rethrown unchecked, so callers see a RuntimeException.
                    throw new ChannelIdValue$UnsupportedChannelIdValueTypeException(idValueCode);
                } catch (ChannelIdValue$UnsupportedChannelIdValueTypeException e) {
                    throw new RuntimeException(e);
                }
            // The block has no field 1; ids 2, 3 and 4 give an int and two strings, and any other
            // id is skipped.
            case 23:
                int position23 = Checks.readHeaderSize(parcel);
                int version5 = 0;
                String description2 = null;
                String detail = null;
                while (parcel.dataPosition() < position23) {
                    int header23 = parcel.readInt();
                    char fieldId = (char) header23;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                Checks.skipUnknownField(parcel, header23);
                            } else {
                                detail = Checks.readStringField(parcel, header23);
                            }
                        } else {
                            description2 = Checks.readStringField(parcel, header23);
                        }
                    } else {
                        version5 = Checks.readIntField(parcel, header23);
                    }
                }
                Checks.checkBlockEnd(parcel, position23);
                return new ChannelData(version5, description2, detail);
            case 24:
                // Bare int with no header; ErrorCode.toErrorCode maps it to a constant.
                return ErrorCode.toErrorCode(parcel.readInt());
            // Nested records in fields 4, 8, 10 and 12 are decoded by h6_2.CREATOR and
            // p_2.CREATOR, so they go through branches 28 and 27 of a creator instance.
            case 25:
                int position25 = Checks.readHeaderSize(parcel);
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                boolean enabled25 = false;
                String firstText = null;
                String secondText = null;
                h6_2 attribute25 = null;
                String thirdText = null;
                p_2 firstEvent = null;
                p_2 secondEvent = null;
                p_2 thirdEvent = null;
                while (parcel.dataPosition() < position25) {
                    int header25 = parcel.readInt();
                    switch ((char) header25) {
                        case 2:
                            firstText = Checks.readStringField(parcel, header25);
                            break;
                        case 3:
                            secondText = Checks.readStringField(parcel, header25);
                            break;
                        case 4:
                            attribute25 = (h6_2) Checks.readParcelableField(parcel, header25, h6_2.CREATOR);
                            break;
                        case 5:
                            firstTime = Checks.readLongField(parcel, header25);
                            break;
                        case 6:
                            enabled25 = Checks.readBooleanField(parcel, header25);
                            break;
                        case 7:
                            thirdText = Checks.readStringField(parcel, header25);
                            break;
                        case 8:
                            firstEvent = (p_2) Checks.readParcelableField(parcel, header25, p_2.CREATOR);
                            break;
                        case 9:
                            secondTime = Checks.readLongField(parcel, header25);
                            break;
                        case 10:
                            secondEvent = (p_2) Checks.readParcelableField(parcel, header25, p_2.CREATOR);
                            break;
                        case 11:
                            thirdTime = Checks.readLongField(parcel, header25);
                            break;
                        case 12:
                            thirdEvent = (p_2) Checks.readParcelableField(parcel, header25, p_2.CREATOR);
                            break;
                        default:
                            Checks.skipUnknownField(parcel, header25);
                            break;
                    }
                }
                Checks.checkBlockEnd(parcel, position25);
                // The constructor takes its eleven arguments in field-id order 2 through 12,
                // interleaving strings, longs, the boolean and the nested records.
                return new c_2(firstText, secondText, attribute25, firstTime, enabled25, thirdText, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
            // Only field 2, a Bundle, is kept; a block without it yields an o_2 holding null.
            case 26:
                int position26 = Checks.readHeaderSize(parcel);
                Bundle eventBundle = null;
                while (parcel.dataPosition() < position26) {
                    int header26 = parcel.readInt();
                    if (((char) header26) != 2) {
                        Checks.skipUnknownField(parcel, header26);
                    } else {
                        eventBundle = Checks.readBundleField(parcel, header26);
                    }
                }
                Checks.checkBlockEnd(parcel, position26);
                return new o_2(eventBundle);
            // Reads what writeEventParcel writes: field 2 a string, 3 a nested o_2, 4 a string and
            // 5 a long.
            case 27:
                int position27 = Checks.readHeaderSize(parcel);
                String eventName = null, eventOrigin = null;
                o_2 eventParams = null;
                long eventTime = 0;
                while (parcel.dataPosition() < position27) {
                    int header27 = parcel.readInt();
                    char fieldId = (char) header27;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    Checks.skipUnknownField(parcel, header27);
                                } else {
                                    eventTime = Checks.readLongField(parcel, header27);
                                }
                            } else {
                                eventOrigin = Checks.readStringField(parcel, header27);
                            }
                        } else {
                            eventParams = (o_2) Checks.readParcelableField(parcel, header27, o_2.CREATOR);
                        }
                    } else {
                        eventName = Checks.readStringField(parcel, header27);
                    }
                }
                Checks.checkBlockEnd(parcel, position27);
                return new p_2(eventName, eventParams, eventOrigin, eventTime);
            // Reads what writeUserAttribute writes, with ids 1 to 4 and 6 to 8 as written there,
            // plus field 5 for an optional float.
            case 28:
                int endOffset28 = Checks.readHeaderSize(parcel);
                long attributeTime = 0;
                int attributeType = 0;
                String attributeName = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String attributeOrigin = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < endOffset28) {
                    int header28 = parcel.readInt();
                    switch ((char) header28) {
                        case 1:
                            attributeType = Checks.readIntField(parcel, header28);
                            break;
                        case 2:
                            attributeName = Checks.readStringField(parcel, header28);
                            break;
                        case 3:
                            attributeTime = Checks.readLongField(parcel, header28);
                            break;
                        case 4:
                            // The Long is boxed and may come back null, matching writeLongObject
                            // on the writing side.
                            longValue = Checks.readLongObjectField(parcel, header28);
                            break;
                        case 5:
                            // An empty field means the float is absent: the value stays null and
                            // nothing more is read.
                            int size5 = Checks.readFieldSize(parcel, header28);
                            if (size5 == 0) {
                                floatValue = null;
                                break;
                            } else {
                                // checkFieldSize confirms the field holds 4 bytes before readFloat
                                // consumes them, so a wrongly sized field fails here instead of
                                // misreading the next header.
                                Checks.checkFieldSize(parcel, size5, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            stringValue = Checks.readStringField(parcel, header28);
                            break;
                        case 7:
                            attributeOrigin = Checks.readStringField(parcel, header28);
                            break;
                        case 8:
                            // Same nullable pattern as field 5, but for a double of 8 bytes;
                            // writeUserAttribute omits the field entirely when its double is null.
                            int size8 = Checks.readFieldSize(parcel, header28);
                            if (size8 == 0) {
                                doubleValue = null;
                                break;
                            } else {
                                Checks.checkFieldSize(parcel, size8, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            Checks.skipUnknownField(parcel, header28);
                            break;
                    }
                }
                Checks.checkBlockEnd(parcel, endOffset28);
                return new h6_2(attributeType, attributeName, attributeTime, longValue, floatValue, stringValue, attributeOrigin, doubleValue);
            // Every creatorType not handled above reaches this branch; it reads a block with ids 2
            // to 16, 18, 19 and 21 to 29, skipping ids 1, 17, 20 and any others.
            default:
                int positionDefault = Checks.readHeaderSize(parcel);
                String stringField25 = "";
                String stringField26 = "";
                long longField6 = 0;
                long longField7 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                // Fields 9 and 16 default to true, unlike the other booleans, so their absence
                // from the block yields true.
                boolean flagField9 = true;
                boolean flagField16 = true;
                boolean flagField10 = false;
                int intField15 = 0;
                boolean flagField18 = false;
                boolean flagField28 = false;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean optionalFlag21 = null;
                ArrayList stringList23 = null;
                String stringField24 = null;
                String stringField27 = null;
                // Field 11 defaults to Integer.MIN_VALUE widened to a long, so a missing field is
                // distinguishable from an explicit 0.
                long longField11 = -2147483648L;
                while (parcel.dataPosition() < positionDefault) {
                    int headerDefault = parcel.readInt();
                    switch ((char) headerDefault) {
                        case 2:
                            stringField2 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 3:
                            stringField3 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 4:
                            stringField4 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 5:
                            stringField5 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 6:
                            longField6 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 7:
                            longField7 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 8:
                            stringField8 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 9:
                            flagField9 = Checks.readBooleanField(parcel, headerDefault);
                            break;
                        case 10:
                            flagField10 = Checks.readBooleanField(parcel, headerDefault);
                            break;
                        case 11:
                            longField11 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 12:
                            stringField12 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 13:
                            longField13 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 14:
                            longField14 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 15:
                            intField15 = Checks.readIntField(parcel, headerDefault);
                            break;
                        case 16:
                            flagField16 = Checks.readBooleanField(parcel, headerDefault);
                            break;
                        case 18:
                            flagField18 = Checks.readBooleanField(parcel, headerDefault);
                            break;
                        case 19:
                            stringField19 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 21:
                            // Field 21 is a nullable Boolean: size 0 leaves it null, otherwise a
                            // 4-byte int follows.
                            int size21 = Checks.readFieldSize(parcel, headerDefault);
                            if (size21 == 0) {
                                optionalFlag21 = null;
                                break;
                            } else {
                                // Requires exactly 4 bytes before reading, so a malformed field
                                // fails instead of shifting every later read.
                                Checks.checkFieldSize(parcel, size21, 4);
                                // Any nonzero int counts as true; for example 1 or -1 give true
                                // and 0 gives false.
                                optionalFlag21 = parcel.readInt() != 0;
                                break;
                            }
                        case 22:
                            longField22 = Checks.readLongField(parcel, headerDefault);
                            break;
                        case 23:
                            // Field 23 is read as a list of strings; when it is absent,
                            // stringList23 stays null.
                            stringList23 = Checks.readStringListField(parcel, headerDefault);
                            break;
                        case 24:
                            stringField24 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 25:
                            stringField25 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 26:
                            stringField26 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 27:
                            stringField27 = Checks.readStringField(parcel, headerDefault);
                            break;
                        case 28:
                            flagField28 = Checks.readBooleanField(parcel, headerDefault);
                            break;
                        case 29:
                            longField29 = Checks.readLongField(parcel, headerDefault);
                            break;
                        default:
                            Checks.skipUnknownField(parcel, headerDefault);
                            break;
                    }
                }
                // After the loop the position must have reached the block end, or checkBlockEnd
                // rejects the block before m6_2 is built.
                Checks.checkBlockEnd(parcel, positionDefault);
                // The 26 arguments follow ascending field id, with the skipped ids 17 and 20
                // absent and the arguments for fields 9 and 10 passed in that order.
                return new m6_2(stringField2, stringField3, stringField4, stringField5, longField6, longField7,
                        stringField8, flagField9, flagField10, longField11, stringField12, longField13, longField14,
                        intField15, flagField16, flagField18, stringField19, optionalFlag21, longField22, stringList23,
                        stringField24, stringField25, stringField26, stringField27, flagField28, longField29);
        }
    }
}
