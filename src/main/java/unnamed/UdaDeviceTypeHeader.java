/*
 * Parses a header string into a UDADeviceType with valueOf and rethrows any failure as
 * InvalidHeaderException, appending the cause's message.
 */
package unnamed;

public class UdaDeviceTypeHeader extends DeviceTypeHeader
{
    @Override
    public void setString(String name) throws InvalidHeaderException
    {
        try
        {
            value = UDADeviceType.valueOf(name);
        }
        catch (Exception e)
        {
            throw new InvalidHeaderException("Invalid UDA device type header value, "+e.getMessage());
        }
    }
}
