/*
 * Turns the JSON response of UserDetailsQuery into its Data tree and writes that tree back, with
 * one nested adapter object per level. Data holds User, which holds Email, Profile, ProtectedIds,
 * Setting (then Games, then Avatar) and Subscriber (then a list of Subscription, each with Billing
 * and a source). Each fromJson keeps one local variable per field, fills it as the reader offers
 * names from its RESPONSE_NAMES, and builds the value once the names run out; a required field
 * left unset throws through missingField. Each toJson writes every field in list order. Nested
 * objects go through obj(), which opens and closes the JSON object around the inner adapter, and
 * through nullable() where the field may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.subauth.core.type.SubscriptionStatus

/**
 * Response adapter for [UserDetailsQuery.Data]: the user and, nested in it, the email, profile,
 * protected ids, games avatar setting and the subscriber's subscriptions. A subscription's status
 * is read through [SubscriptionStatusAdapter] and its source through
 * [GrantorRelationshipJsonAdapter].
 */
object UserDetailsQueryDataAdapter : Adapter<UserDetailsQuery.Data> {
  /**
   * Each name's index is the branch number in fromJson's when, so adding or reordering a name
   * means renumbering the branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("user")

  /**
   * Expects the reader to be inside the data object already, because the caller opens it; the
   * nested adapters likewise rely on obj() to open their objects for them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Data {
    var _user: UserDetailsQuery.User? = null

    // Apollo's selectName returns the index of the next name found in the list and skips the
    // values of names that are not in it; it returns -1 once the object has no names left, and any
    // result without a branch ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // user may be a JSON null or an object; obj() enters the object before User.fromJson reads
        // its fields.
        0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response with no user key and one with user: null both give Data(user = null), because
    // nothing at this level is required.
    return UserDetailsQuery.Data(
      user = _user
    )
  }

  /**
   * Writes only the name and value, with no begin or end of object; the caller frames the data
   * object, as obj() does for the nested adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Data) {
    writer.name("user")
    User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  object User : Adapter<UserDetailsQuery.User> {
    /**
     * The six user fields, each at the index its branch below uses.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "profile", "regiId", "protectedIds", "setting", "subscriber")

    /**
     * All six fields are optional, so an empty user object reads as a User whose fields are all
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.User {
      var _email: UserDetailsQuery.Email? = null
      var _profile: UserDetailsQuery.Profile? = null
      var _regiId: String? = null
      var _protectedIds: UserDetailsQuery.ProtectedIds? = null
      var _setting: UserDetailsQuery.Setting? = null
      var _subscriber: UserDetailsQuery.Subscriber? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = Email.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          // regiId is a plain nullable string, not an object, so it needs no obj().
          2 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _protectedIds = ProtectedIds.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _subscriber = Subscriber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.User(
        email = _email,
        profile = _profile,
        regiId = _regiId,
        protectedIds = _protectedIds,
        setting = _setting,
        subscriber = _subscriber
      )
    }

    /**
     * Every field is written even when null, which puts an explicit JSON null in place of an
     * absent value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.User) {
      writer.name("email")
      Email.obj().nullable().toJson(writer, customScalarAdapters, value.email)

      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)

      writer.name("protectedIds")
      ProtectedIds.obj().nullable().toJson(writer, customScalarAdapters, value.protectedIds)

      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)

      writer.name("subscriber")
      Subscriber.obj().nullable().toJson(writer, customScalarAdapters, value.subscriber)
    }
  }

  object Email : Adapter<UserDetailsQuery.Email> {
    /**
     * address and status are the only email fields, and both are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("address", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Email {
      var _address: String? = null
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Email(
        address = _address ?: missingField(reader, "address"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Email) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Profile : Adapter<UserDetailsQuery.Profile> {
    /**
     * Every profile name field is nullable, so an absent or null name simply stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayName", "name", "givenName", "familyName", "username", "gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Profile {
      var _displayName: String? = null
      var _name: String? = null
      var _givenName: String? = null
      var _familyName: String? = null
      var _username: String? = null
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Profile(
        displayName = _displayName,
        name = _name,
        givenName = _givenName,
        familyName = _familyName,
        username = _username,
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Profile) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)

      writer.name("familyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.familyName)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Both protected ids are optional strings.
   */
  object ProtectedIds : Adapter<UserDetailsQuery.ProtectedIds> {
    val RESPONSE_NAMES: List<String> = listOf("experimentationId", "advertisingId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.ProtectedIds {
      var _experimentationId: String? = null
      var _advertisingId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _experimentationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _advertisingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.ProtectedIds(
        experimentationId = _experimentationId,
        advertisingId = _advertisingId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.ProtectedIds) {
      writer.name("experimentationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.experimentationId)

      writer.name("advertisingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertisingId)
    }
  }

  /**
   * The chain user.setting.games.avatar.value runs through Setting, Games and Avatar, each holding
   * a single field. Every link is nullable, so a null or absent level ends the chain with null and
   * the levels below it are not read.
   */
  object Setting : Adapter<UserDetailsQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Setting {
      var _games: UserDetailsQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  object Games : Adapter<UserDetailsQuery.Games> {
    val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Games {
      var _avatar: UserDetailsQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Avatar : Adapter<UserDetailsQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Avatar(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * subscriptions is the subscriber's only field and it is required.
   */
  object Subscriber : Adapter<UserDetailsQuery.Subscriber> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Subscriber {
      var _subscriptions: List<UserDetailsQuery.Subscription>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an array in which each element is an object; neither list() nor obj() is wrapped
          // in nullable(), so the list and every element must be non-null.
          0 -> _subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Subscriber(
        subscriptions = _subscriptions ?: missingField(reader, "subscriptions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Subscriber) {
      writer.name("subscriptions")
      Subscription.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
    }
  }

  object Subscription : Adapter<UserDetailsQuery.Subscription> {
    /**
     * The ten subscription fields, each indexed to its branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "status", "startDate", "endDate", "cancellationDate", "entitlements", "products", "subscriptionLabels", "billing", "subscriptionSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Subscription {
      var _name: String? = null
      var _status: SubscriptionStatus? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _cancellationDate: String? = null
      var _entitlements: List<String>? = null
      var _products: List<String>? = null
      var _subscriptionLabels: List<String>? = null
      var _billing: UserDetailsQuery.Billing? = null
      var _subscriptionSource: UserDetailsQuery.SubscriptionSource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is read as an enum value through subscriptionStatusAdapter, with no nullable()
          // wrapper.
          1 -> _status = subscriptionStatusAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cancellationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three string lists (entitlements, products and subscriptionLabels) take non-null
          // strings, with no nullable() on the list or its elements.
          5 -> _entitlements = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> _products = StringAdapter.list().fromJson(reader, customScalarAdapters)
          7 -> _subscriptionLabels = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _billing = Billing.obj().nullable().fromJson(reader, customScalarAdapters)
          // subscriptionSource is read as a JSON object through the obj()-wrapped adapter declared
          // at the end of the enclosing object.
          9 -> _subscriptionSource = subscriptionSourceAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status, startDate, the three lists and subscriptionSource are required, while name,
      // endDate, cancellationDate and billing are optional. A subscription with no name or billing
      // builds with those two set to null, but one missing products throws for "products".
      return UserDetailsQuery.Subscription(
        name = _name,
        status = _status ?: missingField(reader, "status"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        cancellationDate = _cancellationDate,
        entitlements = _entitlements ?: missingField(reader, "entitlements"),
        products = _products ?: missingField(reader, "products"),
        subscriptionLabels = _subscriptionLabels ?: missingField(reader, "subscriptionLabels"),
        billing = _billing,
        subscriptionSource = _subscriptionSource ?: missingField(reader, "subscriptionSource")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, using the same adapters fromJson reads with, so a
     * written subscription reads back the same.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Subscription) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      subscriptionStatusAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("cancellationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancellationDate)

      writer.name("entitlements")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.entitlements)

      writer.name("products")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.products)

      writer.name("subscriptionLabels")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.subscriptionLabels)

      writer.name("billing")
      Billing.obj().nullable().toJson(writer, customScalarAdapters, value.billing)

      writer.name("subscriptionSource")
      subscriptionSourceAdapter.toJson(writer, customScalarAdapters, value.subscriptionSource)
    }
  }

  object Billing : Adapter<UserDetailsQuery.Billing> {
    /**
     * inGrace is the one required billing field; the dates and transactionInProgress are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("inGrace", "graceStartDate", "graceEndDate", "transactionInProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Billing {
      var _inGrace: Boolean? = null
      var _graceStartDate: String? = null
      var _graceEndDate: String? = null
      var _transactionInProgress: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // inGrace uses BooleanAdapter, unlike transactionInProgress, which uses
          // NullableBooleanAdapter; that difference is what makes inGrace required and lets
          // transactionInProgress be null.
          0 -> _inGrace = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _graceStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _graceEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _transactionInProgress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"inGrace": false} gives Billing(false, null, null, null), while an empty billing object
      // throws for "inGrace".
      return UserDetailsQuery.Billing(
        inGrace = _inGrace ?: missingField(reader, "inGrace"),
        graceStartDate = _graceStartDate,
        graceEndDate = _graceEndDate,
        transactionInProgress = _transactionInProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserDetailsQuery.Billing) {
      writer.name("inGrace")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inGrace)

      writer.name("graceStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.graceStartDate)

      writer.name("graceEndDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.graceEndDate)

      writer.name("transactionInProgress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.transactionInProgress)
    }
  }

  /**
   * The adapter is not wrapped in nullable(), so status must be present and non-null. The cast is
   * unchecked, so SubscriptionStatusAdapter.INSTANCE has to handle SubscriptionStatus values
   * itself.
   */
  @Suppress("UNCHECKED_CAST")
  private val subscriptionStatusAdapter: Adapter<SubscriptionStatus> =
      SubscriptionStatusAdapter.INSTANCE as Adapter<SubscriptionStatus>

  /**
   * obj() makes the source a JSON object in both directions: the object the query selects with
   * sourceSystem and relation. The cast is unchecked, so GrantorRelationshipJsonAdapter.INSTANCE
   * must produce and accept UserDetailsQuery.SubscriptionSource, and with no nullable() the source
   * may not be null.
   */
  @Suppress("UNCHECKED_CAST")
  private val subscriptionSourceAdapter: Adapter<UserDetailsQuery.SubscriptionSource> =
      (GrantorRelationshipJsonAdapter.INSTANCE as Adapter<UserDetailsQuery.SubscriptionSource>).obj()
}
