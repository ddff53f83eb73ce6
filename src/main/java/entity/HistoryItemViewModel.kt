package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One history row: a remote the user switched on or off. Written as (key, name, type), read as
 * iconName (the key, a drawable name such as "home_air"), channelName and title (the name) and
 * type (1 air conditioner, 2 TV, 3 set-top box, 4 fan). [extra] is a spare value stored with the
 * row; the key of the row is [id], numbered by the database, so rows never clash.
 */
@Entity(tableName = "history")
class HistoryItemViewModel(
    val key: String,
    val name: String?,
    val type: Int,
    val extra: Int = 0
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    val iconName: String
        get() = key

    val channelName: String?
        get() = name

    val title: String?
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryItemViewModel) return false
        return id == other.id && key == other.key && name == other.name &&
            type == other.type && extra == other.extra
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + extra
        return result
    }
}
