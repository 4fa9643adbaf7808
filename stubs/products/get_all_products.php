{
 "about": "Stand-in for the products server's get_all_products.php: the promoted-apps feed that SplashActivity.parseProducts reads; icons are under image/.",
 "success": 1,
 "products": [
  {
   "uid": "1",
   "name": "icon1.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.collagemaker&hl=en",
   "appname": "Collage Maker",
   "icontype": "1"
  },
  {
   "uid": "2",
   "name": "icon2.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.selfiecamera&hl=en",
   "appname": "Selfie Camera",
   "icontype": "1"
  },
  {
   "uid": "3",
   "name": "icon3.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.photoblender&hl=en",
   "appname": "Photo Blender",
   "icontype": "1"
  },
  {
   "uid": "4",
   "name": "icon4.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.loveframes&hl=en",
   "appname": "Love Frames",
   "icontype": "1"
  },
  {
   "uid": "5",
   "name": "icon5.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.gardenframes&hl=en",
   "appname": "Garden Frames",
   "icontype": "1"
  },
  {
   "uid": "6",
   "name": "icon6.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.textonphoto&hl=en",
   "appname": "Text on Photo",
   "icontype": "1"
  },
  {
   "uid": "7",
   "name": "icon7.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.neoneffects&hl=en",
   "appname": "Neon Effects",
   "icontype": "1"
  },
  {
   "uid": "8",
   "name": "icon8.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.beautycamera&hl=en",
   "appname": "Beauty Camera",
   "icontype": "1"
  },
  {
   "uid": "9",
   "name": "icon9.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.mirrorphoto&hl=en",
   "appname": "Mirror Photo",
   "icontype": "1"
  },
  {
   "uid": "10",
   "name": "icon10.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.cakeframes&hl=en",
   "appname": "Cake Frames",
   "icontype": "0"
  },
  {
   "uid": "11",
   "name": "icon11.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.nightframes&hl=en",
   "appname": "Night Frames",
   "icontype": "0"
  },
  {
   "uid": "100",
   "name": "icon100.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.framestudio&hl=en",
   "appname": "Frame Studio",
   "icontype": "2"
  },
  {
   "uid": "12",
   "name": "icon12.png",
   "url": "https://play.google.com/store/apps/details?id=com.example.stickerpack&hl=en",
   "appname": "Sticker Pack",
   "icontype": "2"
  },
  {
   "uid": "13",
   "name": "icon1.png",
   "url": "https://play.google.com/store/apps/details?id=com.photoframeandeditor.girlfriendphotoeditor",
   "appname": "Photo Frame Editor",
   "icontype": "1"
  }
 ]
}
