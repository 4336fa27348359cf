/*
 * Holds one channel's name, stream URL, area and type in public fields. The fields are filled
 * either by the constructors or one by one, and getProperty reads them by index, with a fixed
 * count of four.
 */
package com.qualemex.usatv;

public class Channel  {
	public Channel(){
		//nothing to do
	}
	public Channel(String myname, String myurl, String myarea,String mytype){
		Name=myname;
		Url=myurl;
		Area=myarea;
		Type=mytype;		
	}


	public Channel(String name,String url, String region, String resourceFilePath, String  areaname,String type) {
		Name = name;
		Url = url;
        Type = region;
        Area = areaname;
        Type = type;		
	}
	public String  Name, Url, Type,Area;

	// Returns the field at the given index: 0 Name, 1 Url, 2 Area, 3 Type
	public Object getProperty(int i) {
		String res=null;
		switch (i) {
		case 0:
			res = Name;
			break;
		case 1:
			res = Url;
			break;
		case 2:
			res = Area;
			break;
		case 3:
			res = Type;
			break;
		}
		return res;
	}

	public int getPropertyCount() {
		return 4;
	}
}
