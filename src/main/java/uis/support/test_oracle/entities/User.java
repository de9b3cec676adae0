/*
 * Holds a user's login name, first and last name and e-mail. Identity is the user name alone:
 * compareTo, equals and hashCode all use only that field, so sorted sets and maps order and
 * deduplicate users by it. The user name and e-mail are filled in later through the setters.
 */
package uis.support.test_oracle.entities;

import java.util.Comparator;
import java.util.Objects;

public class User implements Comparable<User>
{
    private String userName;
    private String firstName;
    private String lastName;
    private String email;


    /**
     * Creates user without user name and e-mail (they are set by UsersSet)
     */
    public User(String firstName, String lastName)
    {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFullName()
    {
        return firstName+" "+lastName;
    }


    /**
     * Users are compared by user name (EMPTY users have no user name)
     */
    @Override
    public int compareTo( User other )
    {
        // Null user names sort first, so a user without a user name orders before one named "abc"
        // and ties with another unnamed user.
        return Objects.compare(userName, other.userName, Comparator.nullsFirst(Comparator.naturalOrder()));
    }

    @Override
    public boolean equals( Object other )
    {
        if ( ! (other instanceof User)) {
            return false;
        }
        // Matches compareTo: two users with the same user name are equal even if their names or
        // e-mails differ, and two users with null user names are equal too.
        return Objects.equals(userName, ((User) other).userName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(userName);
    }

    @Override
    public String toString()
    {
        // Semicolon-separated in the same order as a user-file line:
        // username;firstName;lastName;email.
        return userName+";"+firstName+";"+lastName+";"+email;
    }
}
